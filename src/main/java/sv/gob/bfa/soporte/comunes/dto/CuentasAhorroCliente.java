/*
 * Has the same fields, types and accessors as CuentaCorriente and differs only in its JAXB root
 * element name. A change to one class is not reflected in the other.
 */
package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CuentasAhorroCliente")
public class CuentasAhorroCliente implements Serializable{
	 private static final long serialVersionUID = 1L;
	 
	/**
	 * The boxed Integer and Double fields stay null until set, so any consumer must allow for
	 * missing values.
	 */
	private Integer codProdCta;

	private Integer codOfiCta;

	private Integer numCorCta;

	private Integer codDigCta;
	
	private String nomCliente;

	/**
	 * saldoReal and saldoDispo are stored independently; the class neither derives one from the
	 * other nor checks them against each other.
	 */
	private Double saldoReal;

	private Double saldoDispo;

	private Integer estadoCuenta;

	public Integer getCodProdCta() {
		return codProdCta;
	}

	public void setCodProdCta(Integer codProdCta) {
		this.codProdCta = codProdCta;
	}

	public Integer getCodOfiCta() {
		return codOfiCta;
	}

	public void setCodOfiCta(Integer codOfiCta) {
		this.codOfiCta = codOfiCta;
	}

	public Integer getNumCorCta() {
		return numCorCta;
	}

	public void setNumCorCta(Integer numCorCta) {
		this.numCorCta = numCorCta;
	}

	public Integer getCodDigCta() {
		return codDigCta;
	}

	public void setCodDigCta(Integer codDigCta) {
		this.codDigCta = codDigCta;
	}


	public String getNomCliente() {
		return nomCliente;
	}

	public void setNomCliente(String nomCliente) {
		this.nomCliente = nomCliente;
	}

	public Double getSaldoReal() {
		return saldoReal;
	}

	public void setSaldoReal(Double saldoReal) {
		this.saldoReal = saldoReal;
	}

	public Double getSaldoDispo() {
		return saldoDispo;
	}

	public void setSaldoDispo(Double saldoDispo) {
		this.saldoDispo = saldoDispo;
	}

	public Integer getEstadoCuenta() {
		return estadoCuenta;
	}

	public void setEstadoCuenta(Integer estadoCuenta) {
		this.estadoCuenta = estadoCuenta;
	}
	

}
