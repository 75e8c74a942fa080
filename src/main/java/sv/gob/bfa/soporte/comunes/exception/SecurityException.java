/*
 * A checked exception that carries an integer code with its message. The constructors that take a
 * message but no code set it to 999, while the no-argument and cause-only constructors leave it at
 * 0.
 */
package sv.gob.bfa.soporte.comunes.exception;

public class SecurityException extends Exception{

	private int code;

	public SecurityException() {}
	
	public SecurityException(String message, Throwable cause) {
		super(message, cause);
		setCode(999);
	}
	
	public SecurityException(int code, String message) {
		super(message);
		setCode(code);
	}

	public SecurityException(String message) {
		super(message);
		setCode(999);
	}

	public SecurityException(Throwable cause) {
		super(cause);
	}

	public int getCode() {
		return this.code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
