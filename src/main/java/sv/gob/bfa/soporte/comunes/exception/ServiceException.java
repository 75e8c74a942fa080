/*
 * Checked exception that pairs its message with an integer code, which is read back through
 * getCode.
 */
package sv.gob.bfa.soporte.comunes.exception;

public class ServiceException extends Exception{

	private int code;

	public ServiceException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
}
