/*
 * Shared string constants for the processors and routes: keys for Camel exchange properties, and
 * dotted service codes. BitacoraIniProcessor stores its record under EP_BITACORA_PETICION.
 * BitacoraFinProcessor later reads that record together with the jti, service-code and bs*
 * properties, because properties are matched by exact string.
 */
package sv.gob.bfa.soporte.comunes;

public interface Constantes {

	public static final String TOKEN_SECRET = "";

	// Claves de exchange Properties
	public static final String EP_COD_SERVICIO = "CodServicioBitacora";
	/**
	 * BitacoraFinProcessor dereferences this property without a null check, so
	 * BitacoraIniProcessor must have stored it on the same exchange first.
	 */
	public static final String EP_BITACORA_PETICION = "bitacoraPeticion";
	public static final String EP_JTI = "jti";
	/**
	 * BitacoraFinProcessor copies each bs* property into the record field with the same stem; a
	 * property that was never set leaves that field null.
	 */
	public static final String EP_BS_PAGO_COLECTOR = "bsPagoColector";
	public static final String EP_BS_NUM_DOCUMENTO = "bsNumDocumento";
	public static final String EP_BS_NICNPE = "bsNICNPE";
	public static final String EP_BS_REFERENCIA = "bsReferencia";
	public static final String EP_BS_COD_COLECTOR = "bsCodColector";
	/**
	 * Unlike the other bs* keys, this one is read as BigDecimal, so the stored value must be
	 * convertible to that type.
	 */
	public static final String EP_BS_MONTO = "bsMonto";

	/**
	 * The stored string value is what ends up in the record, not the constant's name.
	 */
	public static final String COD_SERVICIO_SEGURIDAD_FINALIZAR = "SEGURIDAD.FINALIZAR";
	public static final String COD_SERVICIO_SEGURIDAD_AUTENTICAR = "SEGURIDAD.AUTENTICAR";

	public static final String COD_SERVICIO_CONSULTAS_CTA_AH = "CONSULTAS.CTA.AH";
	public static final String COD_SERVICIO_CONSULTAS_CTA_AH_MOV = "CONSULTAS.CTA.AH.MOV";
	public static final String COD_SERVICIO_CONSULTAS_CTA_CC = "CONSULTAS.CTA.CC";
	public static final String COD_SERVICIO_CONSULTAS_CTA_CC_MOV = "CONSULTAS.CTA.CC.MOV";
	public static final String COD_SERVICIO_CONSULTAS_PRESTAMOS = "CONSULTAS.PRESTAMOS";
	/**
	 * The value does not follow the naming pattern of this constant; code compares and stores the
	 * value.
	 */
	public static final String COD_SERVICIO_CONSULTAS_PRESTAMOS_MOV = "CONSULTAS.PTMO.MOV";
	public static final String COD_SERVICIO_CONSULTAS_DEPOSITOS = "CONSULTAS.DEPOSITOS";
	public static final String COD_SERVICIO_CONSULTAS_CTA_PROPIAS_ABONAR = "CONSULTAS.CTA.ABONAR";
	public static final String COD_SERVICIO_CONSULTAS_CTA_PROPIAS_CARGAR = "CONSULTAS.CTA.CARGAR";
	public static final String COD_SERVICIO_CONSULTAS_CTA_TERCEROS = "CONSULTAS.CTA.TER";
	public static final String COD_SERVICIO_TRANSFERENCIAS_CTAS = "TRANSFERENCIAS.CTAS";

	public static final String COD_SERVICIO_PAGOS_SRV_DEL_SUR = "PAGOS.SRV.DELSUR";
	public static final String COD_SERVICIO_PAGOS_SRV_AES = "PAGOS.SRV.AES";
	public static final String COD_SERVICIO_PAGOS_FSV = "PAGOS.FSV";
	public static final String COD_SERVICIO_PAGOS_MH = "PAGOS.MH";
	public static final String COD_SERVICIO_PAGOS_CNR = "PAGOS.CNR";
	public static final String COD_SERVICIO_PAGOS_AFP = "PAGOS.AFP";
	
	public static final String COD_SERVICIO_ADMIN_SOL_CTA_TER = "ADMIN.SOL.CTA.TER";
	public static final String COD_SERVICIO_ADMIN_CTA_TER_VAL = "ADMIN.CTA.TER.VAL";
	public static final String COD_SERVICIO_ADMIN_CAMBIO_CLAVE = "ADMIN.CAMBIO.CLAVE";
	public static final String COD_SERVICIO_ADMIN_DESV_CTA_TER = "ADMIN.DESV.CTA.TER";
	public static final String COD_SERVICIO_ADMIN_CTA_TER_CONSULTA = "ADMIN.CTA.TER.CONSUL";
	
	public static final String COD_SERVICIO_SOL_CHEQ = "SOL.CHEQ";
	
	public static final String COD_SERVICIO_SOL_SUSP_CHEQ = "SOL.SUSP.CHEQ";
}
