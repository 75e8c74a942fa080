package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;

/**
 * Peticion base de los servicios: lleva el token de acceso que debe coincidir con el del header
 * Authorization.
 */
public class Peticion implements Serializable {
	private static final long serialVersionUID = 1L;

	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

}
