/*
 * Represents one account movement for JAXB: a numeric glbDtime, two dates converted through
 * DateAdapter, a text concepto and an amount.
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
 * FIELD access means JAXB reads the private fields, so the adapter annotations on fecHorReal and
 * fecHorTrans take effect.
 */
@XmlRootElement(name = "MovimientosCuenta")
@XmlAccessorType(XmlAccessType.FIELD)
public class MovimientosCuenta implements Serializable {
	private static final long serialVersionUID = 1L;

	private double glbDtime;

	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date fecHorReal;

	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date fecHorTrans;

	private String concepto;

	/**
	 * monTrans is a boxed Double and can be null, while glbDtime is a primitive that reads 0 when
	 * unset.
	 */
	private Double monTrans;

	public double getGlbDtime() {
		return glbDtime;
	}

	public void setGlbDtime(double glbDtime) {
		this.glbDtime = glbDtime;
	}

	public Date getFecHorReal() {
		return fecHorReal;
	}

	public void setFecHorReal(Date fecHorReal) {
		this.fecHorReal = fecHorReal;
	}

	public Date getFecHorTrans() {
		return fecHorTrans;
	}

	public void setFecHorTrans(Date fecHorTrans) {
		this.fecHorTrans = fecHorTrans;
	}

	public String getConcepto() {
		return concepto;
	}

	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}

	public Double getMonTrans() {
		return monTrans;
	}

	public void setMonTrans(Double monTrans) {
		this.monTrans = monTrans;
	}

}
