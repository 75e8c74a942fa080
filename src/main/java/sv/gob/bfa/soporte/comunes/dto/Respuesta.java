/*
 * Plain serializable bean holding a response code and its description; the tests serialize it with
 * Jackson and expect the fields in the order codigo, descripcion.
 */
package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;

/**
 * Respuesta base de los servicios: codigo (0 exitosa) y su descripcion.
 */
public class Respuesta implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer codigo;
	private String descripcion;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
