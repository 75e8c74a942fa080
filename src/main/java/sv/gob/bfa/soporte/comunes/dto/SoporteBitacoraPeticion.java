/*
 * A serializable request object that extends Peticion and holds the details of one service
 * invocation: token id, endpoint and service codes, invocation time, payment fields, and request
 * and response text. Each field is read and written through a plain getter and setter pair, with
 * no checks or defaults, so every field stays null until it is set.
 */
package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SoporteBitacoraPeticion extends Peticion implements Serializable {

	/**
	 * Java serialization compares this fixed value of 1 when reading back an instance, so stored
	 * or transmitted forms are accepted as long as the id stays the same.
	 */
	static final long serialVersionUID = 1L;
	private String jti;
	private String peticionJson;
	private String endpoint;
	private String tipoEndpoint;
	private String codMicroservicio;
	private String codServicio;
	/**
	 * Date is mutable, and the getter and setter pass the same reference, so changing a returned
	 * Date also changes this object.
	 */
	private Date fecInvocacion;
	
	/*	Datos Service API  	*/	
	private String bsPagoColector;
	private String bsNumDocumento;
	private String bsNICNPE;
	private String bsReferencia;
	private String bsCodColector;
	/**
	 * BigDecimal keeps the amount's scale exactly, for example 10.50 stays two decimals rather
	 * than becoming a binary double.
	 */
	private BigDecimal bsMonto;
	
	//datos respuesta json
	private String respuestaJson;
	/**
	 * Boxed Integer, so it is null rather than 0 until a response code is set.
	 */
	private Integer codigoRespuesta;
	
	/**
	 * Nothing in this class ties these to peticionJson and respuestaJson, so each pair must be set
	 * separately.
	 */
	private String peticionCompleta;
	private String respuestaCompleta;
	
	public String getJti() {
		return jti;
	}
	public void setJti(String jti) {
		this.jti = jti;
	}
	public String getPeticionJson() {
		return peticionJson;
	}
	public void setPeticionJson(String peticionJson) {
		this.peticionJson = peticionJson;
	}
	public String getEndpoint() {
		return endpoint;
	}
	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getTipoEndpoint() {
		return tipoEndpoint;
	}
	public void setTipoEndpoint(String tipoEndpoint) {
		this.tipoEndpoint = tipoEndpoint;
	}
	public String getCodMicroservicio() {
		return codMicroservicio;
	}
	public void setCodMicroservicio(String codMicroservicio) {
		this.codMicroservicio = codMicroservicio;
	}
	public String getCodServicio() {
		return codServicio;
	}
	public void setCodServicio(String codServicio) {
		this.codServicio = codServicio;
	}

	public Date getFecInvocacion() {
		return fecInvocacion;
	}
	public void setFecInvocacion(Date fecInvocacion) {
		this.fecInvocacion = fecInvocacion;
	}
	public String getBsPagoColector() {
		return bsPagoColector;
	}
	public void setBsPagoColector(String bsPagoColector) {
		this.bsPagoColector = bsPagoColector;
	}
	public String getBsNumDocumento() {
		return bsNumDocumento;
	}
	public void setBsNumDocumento(String bsNumDocumento) {
		this.bsNumDocumento = bsNumDocumento;
	}
	public String getBsNICNPE() {
		return bsNICNPE;
	}
	public void setBsNICNPE(String bsNICNPE) {
		this.bsNICNPE = bsNICNPE;
	}
	public String getBsReferencia() {
		return bsReferencia;
	}
	public void setBsReferencia(String bsReferencia) {
		this.bsReferencia = bsReferencia;
	}
	public String getBsCodColector() {
		return bsCodColector;
	}
	public void setBsCodColector(String bsCodColector) {
		this.bsCodColector = bsCodColector;
	}
	public BigDecimal getBsMonto() {
		return bsMonto;
	}
	public void setBsMonto(BigDecimal bsMonto) {
		this.bsMonto = bsMonto;
	}
	
	public String getRespuestaJson() {
		return respuestaJson;
	}
	public void setRespuestaJson(String respuestaJson) {
		this.respuestaJson = respuestaJson;
	}
	public Integer getCodigoRespuesta() {
		return codigoRespuesta;
	}
	public void setCodigoRespuesta(Integer codigoRespuesta) {
		this.codigoRespuesta = codigoRespuesta;
	}
	public String getPeticionCompleta() {
		return peticionCompleta;
	}
	public void setPeticionCompleta(String peticionCompleta) {
		this.peticionCompleta = peticionCompleta;
	}
	public String getRespuestaCompleta() {
		return respuestaCompleta;
	}
	public void setRespuestaCompleta(String respuestaCompleta) {
		this.respuestaCompleta = respuestaCompleta;
	}
	
	
}
