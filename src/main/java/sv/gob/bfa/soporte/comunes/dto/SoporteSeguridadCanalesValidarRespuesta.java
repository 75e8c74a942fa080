/*
 * A response object that extends Respuesta with one Boolean flag, valido, which stays null until
 * setValido is called.
 */
package sv.gob.bfa.soporte.comunes.dto;

public class SoporteSeguridadCanalesValidarRespuesta extends Respuesta{
	private static final long serialVersionUID = 1L;
	private Boolean valido;

	public Boolean getValido() {
		return valido;
	}

	public void setValido(Boolean valido) {
		this.valido = valido;
	}
	
		
}
