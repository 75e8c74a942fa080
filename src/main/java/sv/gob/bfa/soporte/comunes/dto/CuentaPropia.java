/*
 * Holds one account row as JAXB-mappable getters and setters with no logic between them: client
 * data, identifying fields, balances, and several code/description pairs.
 */
package sv.gob.bfa.soporte.comunes.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CuentaPropia")
public class CuentaPropia implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The identifying fields are Strings, unlike the Integer ones in CuentaCorriente, so text such
	 * as leading zeros is kept exactly as given.
	 */
	private String codCliente;
	private String nomCliente;
	private String codProdCta;
	private String codOfiCta;
	private String numCorCta;
	private String digVerCta;
	/**
	 * Balances and codes are primitives, so a field that was never set reads as 0 and cannot be
	 * told apart from a real zero.
	 */
	private double saldoReal;
	private double saldoDispo;
	/**
	 * Each numeric code here has a separate String description field. Nothing in the class keeps
	 * the two of a pair consistent, so callers must set both.
	 */
	private int codEstCta;
	private String desEstCta;
	private int tipFirCta;
	private String desFirCta;
	private int codTipRel;
	private String desTipRel;
	/**
	 * codMercado has no matching description field, unlike the other int codes.
	 */
	private int codMercado;

	public String getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

	public String getNomCliente() {
		return nomCliente;
	}

	public void setNomCliente(String nomCliente) {
		this.nomCliente = nomCliente;
	}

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

	public String getDigVerCta() {
		return digVerCta;
	}

	public void setDigVerCta(String digVerCta) {
		this.digVerCta = digVerCta;
	}

	public double getSaldoReal() {
		return saldoReal;
	}

	public void setSaldoReal(double saldoReal) {
		this.saldoReal = saldoReal;
	}

	public double getSaldoDispo() {
		return saldoDispo;
	}

	public void setSaldoDispo(double saldoDispo) {
		this.saldoDispo = saldoDispo;
	}

	public int getCodEstCta() {
		return codEstCta;
	}

	public void setCodEstCta(int codEstCta) {
		this.codEstCta = codEstCta;
	}

	public String getDesEstCta() {
		return desEstCta;
	}

	public void setDesEstCta(String desEstCta) {
		this.desEstCta = desEstCta;
	}

	public int getTipFirCta() {
		return tipFirCta;
	}

	public void setTipFirCta(int tipFirCta) {
		this.tipFirCta = tipFirCta;
	}

	public String getDesFirCta() {
		return desFirCta;
	}

	public void setDesFirCta(String desFirCta) {
		this.desFirCta = desFirCta;
	}

	public int getCodTipRel() {
		return codTipRel;
	}

	public void setCodTipRel(int codTipRel) {
		this.codTipRel = codTipRel;
	}

	public String getDesTipRel() {
		return desTipRel;
	}

	public void setDesTipRel(String desTipRel) {
		this.desTipRel = desTipRel;
	}

	public int getCodMercado() {
		return codMercado;
	}

	public void setCodMercado(int codMercado) {
		this.codMercado = codMercado;
	}

}
