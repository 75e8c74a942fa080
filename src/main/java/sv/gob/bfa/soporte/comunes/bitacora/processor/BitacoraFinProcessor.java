package sv.gob.bfa.soporte.comunes.bitacora.processor;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sv.gob.bfa.soporte.comunes.Constantes;
import sv.gob.bfa.soporte.comunes.dto.Respuesta;
import sv.gob.bfa.soporte.comunes.dto.SoporteBitacoraPeticion;

/**
 * Completes the record opened by BitacoraIniProcessor and replaces the body with it as JSON. It
 * must run after that processor; without the property, bitacoraPeticion is null and process throws
 * NullPointerException.
 */
public class BitacoraFinProcessor implements Processor {

	Logger logger = LoggerFactory.getLogger(BitacoraFinProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {

		SoporteBitacoraPeticion bitacoraPeticion = exchange.getProperty(Constantes.EP_BITACORA_PETICION,
				SoporteBitacoraPeticion.class);

		// The body must convert to Respuesta; if it is null, the first getCodigo call throws.
		Respuesta respuesta = exchange.getIn().getBody(Respuesta.class);

		// ObjectMapper serializa objetos java a json y viceversa
		ObjectMapper mapper = new ObjectMapper();
		// se serializa la respuesta
		String respuestaString = mapper.writeValueAsString(respuesta);
		
		// Kept before the 1900-character cut below so the full request can still be stored as
		// peticionCompleta.
		String peticionString = bitacoraPeticion.getPeticionJson();

		bitacoraPeticion.setRespuestaJson(respuestaString);
		bitacoraPeticion.setCodigoRespuesta(respuesta.getCodigo());
		bitacoraPeticion.setJti(exchange.getProperty(Constantes.EP_JTI, String.class));

		logger.debug("Codigo de respuesta en bitacora fin proceso: " + respuesta.getCodigo());
		// Only code 0 counts as success; any other code logs a null service code.
		if (respuesta.getCodigo() == 0) {
			logger.debug("Respuesta exitosa, recuperando codigo del servicio.");
			// se usa el cod de servicio recuperado
			bitacoraPeticion.setCodServicio(exchange.getProperty(Constantes.EP_COD_SERVICIO, String.class));
		} else {
			logger.debug("Respuesta fallida, seteando codigo del servicio con valor nulo.");
			// si la respuesta es fallida la consulta no esta asociada a un servicio, por
			// lo cual el valor del servicio debe ser null.
			bitacoraPeticion.setCodServicio(null);
		}

		// existe la posibilidadad que los datos viajen truncados para que puedan
		// grabarse correctamente en bitacora.
		if (bitacoraPeticion.getRespuestaJson().length() > 1900) {
			// Keeps the first 1900 characters and appends the 11-character "_{TRUNCADO}" marker. A
			// 2500-character response is stored as 1911 characters.
			bitacoraPeticion
					.setRespuestaJson(bitacoraPeticion.getRespuestaJson().substring(0, 1900).concat("_{TRUNCADO}"));
		}

		// Not null when the record comes from BitacoraIniProcessor, which stores "" for an empty
		// body.
		if (bitacoraPeticion.getPeticionJson().length() > 1900) {
			bitacoraPeticion
					.setPeticionJson(bitacoraPeticion.getPeticionJson().substring(0, 1900).concat("_{TRUNCADO}"));
		}

		// Each of these is null when the route never set the matching property.
		bitacoraPeticion.setBsPagoColector(exchange.getProperty(Constantes.EP_BS_PAGO_COLECTOR, String.class));
		bitacoraPeticion.setBsNumDocumento(exchange.getProperty(Constantes.EP_BS_NUM_DOCUMENTO, String.class));
		bitacoraPeticion.setBsNICNPE(exchange.getProperty(Constantes.EP_BS_NICNPE, String.class));
		bitacoraPeticion.setBsReferencia(exchange.getProperty(Constantes.EP_BS_REFERENCIA, String.class));
		bitacoraPeticion.setBsCodColector(exchange.getProperty(Constantes.EP_BS_COD_COLECTOR, String.class));
		bitacoraPeticion.setBsMonto(exchange.getProperty(Constantes.EP_BS_MONTO, BigDecimal.class));

		// Peticion y respuesta completas

		bitacoraPeticion.setPeticionCompleta(peticionString);
		// Taken from the local strings, so both complete copies hold the untruncated text.
		bitacoraPeticion.setRespuestaCompleta(respuestaString);

		// se configura en el body del request, el bean serializado a JSON
		exchange.getIn().setBody(mapper.writeValueAsString(bitacoraPeticion));

	}

}
