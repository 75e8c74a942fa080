/*
 * Describes one loan as a JAXB-mappable bean: four String identifying fields, four doubles for
 * amounts and rate, and a next-payment date mapped through DateAdapter. The getters and setters
 * only pass values through.
 */
package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import sv.gob.bfa.soporte.comunes.json.adapter.DateAdapter;

/**
 * With FIELD access, JAXB binds the private fields directly, so the adapter on fecProxPago applies
 * and the unannotated getters are not used for binding.
 */
@XmlRootElement(name = "Prestamo")
@XmlAccessorType(XmlAccessType.FIELD)
public class Prestamo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The identifying fields are Strings, as in Deposito and CuentaPropia, not Integers as in
	 * CuentaCorriente.
	 */
	private String codProdCta;
	private String codOfiCta;
	private String numCorCta;
	private String codDigCta;
	/**
	 * The amounts are primitive doubles, so an unset one reads 0, and binary floating point may
	 * not hold decimal amounts exactly.
	 */
	private double monOtorgado;
	private double tasInteres;
	private double salActual;
	private double valCouta;
	/**
	 * Besides the Strings, this is the only field that stays null when not supplied.
	 */
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date fecProxPago;

	public String getCodProdCta() {
		return codProdCta;
	}

	public void setCodProdCta(String codProdCta) {
		this.codProdCta = codProdCta;
	}

	public String getCodOfiCta() {
		return codOfiCta;
	}

	public void setCodOfiCta(String codOfiCta) {
		this.codOfiCta = codOfiCta;
	}

	public String getNumCorCta() {
		return numCorCta;
	}

	public void setNumCorCta(String numCorCta) {
		this.numCorCta = numCorCta;
	}

	public String getCodDigCta() {
		return codDigCta;
	}

	public void setCodDigCta(String codDigCta) {
		this.codDigCta = codDigCta;
	}

	public double getMonOtorgado() {
		return monOtorgado;
	}

	public void setMonOtorgado(double monOtorgado) {
		this.monOtorgado = monOtorgado;
	}

	public double getTasInteres() {
		return tasInteres;
	}

	public void setTasInteres(double tasInteres) {
		this.tasInteres = tasInteres;
	}

	public double getSalActual() {
		return salActual;
	}

	public void setSalActual(double salActual) {
		this.salActual = salActual;
	}

	public double getValCouta() {
		return valCouta;
	}

	public void setValCouta(double valCouta) {
		this.valCouta = valCouta;
	}

	public Date getFecProxPago() {
		return fecProxPago;
	}

	public void setFecProxPago(Date fecProxPago) {
		this.fecProxPago = fecProxPago;
	}
}
