/*
 * Describes one deposit as a JAXB-mappable bean: String identifying fields, double amounts and a
 * rate, and a maturity date converted through DateAdapter. The setters store values as given.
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
 * FIELD access makes JAXB bind the private fields directly, so the adapter annotation placed on
 * the field itself is the one applied.
 */
@XmlRootElement(name = "Deposito")
@XmlAccessorType(XmlAccessType.FIELD)
public class Deposito implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The String fields may be null, while the double fields read 0 when never set.
	 */
	private String codProducto;
	private String codOficina;
	private String numCuenta;
	private String codDigito;
	private double monNominal;
	private double tasa;
	/**
	 * This is the only field converted through DateAdapter; the rest use JAXB's default mapping
	 * for their types.
	 */
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date fecVencimiento;
	/**
	 * The four interest amounts are independent values: nothing here computes intPorPagar from
	 * intTotal and intPagado, so a caller must supply a consistent set.
	 */
	private double intTotal;
	private double intPagado;
	private double intRetenido;
	private double intPorPagar;

	public String getCodProducto() {
		return codProducto;
	}

	public void setCodProducto(String codProducto) {
		this.codProducto = codProducto;
	}

	public String getCodOficina() {
		return codOficina;
	}

	public void setCodOficina(String codOficina) {
		this.codOficina = codOficina;
	}

	public String getNumCuenta() {
		return numCuenta;
	}

	public void setNumCuenta(String numCuenta) {
		this.numCuenta = numCuenta;
	}

	public String getCodDigito() {
		return codDigito;
	}

	public void setCodDigito(String codDigito) {
		this.codDigito = codDigito;
	}

	public double getMonNominal() {
		return monNominal;
	}

	public void setMonNominal(double monNominal) {
		this.monNominal = monNominal;
	}

	public double getTasa() {
		return tasa;
	}

	public void setTasa(double tasa) {
		this.tasa = tasa;
	}

	public Date getFecVencimiento() {
		return fecVencimiento;
	}

	public void setFecVencimiento(Date fecVencimiento) {
		this.fecVencimiento = fecVencimiento;
	}

	public double getIntTotal() {
		return intTotal;
	}

	public void setIntTotal(double intTotal) {
		this.intTotal = intTotal;
	}

	public double getIntPagado() {
		return intPagado;
	}

	public void setIntPagado(double intPagado) {
		this.intPagado = intPagado;
	}

	public double getIntRetenido() {
		return intRetenido;
	}

	public void setIntRetenido(double intRetenido) {
		this.intRetenido = intRetenido;
	}

	public double getIntPorPagar() {
		return intPorPagar;
	}

	public void setIntPorPagar(double intPorPagar) {
		this.intPorPagar = intPorPagar;
	}

}
