package sv.gob.bfa.soporte.comunes.bitacora.processor;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sv.gob.bfa.soporte.comunes.Constantes;
import sv.gob.bfa.soporte.comunes.dto.SoporteBitacoraPeticion;

/**
 * Opens a log record for the incoming exchange and stores it under EP_BITACORA_PETICION for
 * BitacoraFinProcessor. The body is not changed.
 */
public class BitacoraIniProcessor implements Processor {

	Logger logger = LoggerFactory.getLogger(BitacoraIniProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {

		Date fecInvocacion = new Date();
		SoporteBitacoraPeticion bitacoraPeticion = new SoporteBitacoraPeticion();

		// ObjectMapper serializa objetos java a json y viceversa
		ObjectMapper mapper = new ObjectMapper();
		// Stays empty when there is no body, so the later length check always has a string to
		// test.
		String peticionString = ""; // contendra el string json de la peticion solicitada.

		if (exchange.getIn().getBody() != null) {
			peticionString = mapper.writeValueAsString(exchange.getIn().getBody());
		}

		String endpointUri = "";
		String tipoEndpoint = "";
		String codMicroservicio = "";

		// recuperamos el endpoint que hizo la llamada desde origen
		if (exchange.getFromEndpoint() != null) {
			endpointUri = exchange.getFromEndpoint().getEndpointUri();
		} else {
			// With no from-endpoint, the route id is used in place of the URI.
			endpointUri = exchange.getFromRouteId();
		}

		// recuperamos el codigo de microservicio desde la ruta
		if (exchange.getFromRouteId() != null) {
			codMicroservicio = exchange.getFromRouteId();
		}

		// setear el tipo de Endpoint en base a la url del mismo
		if (endpointUri.contains("activemq")) {
			tipoEndpoint = "C";
		} else if (endpointUri.contains("timer")) {
			tipoEndpoint = "A";
		} else if (endpointUri.contains("cxf")) {
			tipoEndpoint = "R";
		} else {
			tipoEndpoint = "O";
		}

		// The cut keeps 99 characters, so a URI of exactly 100 characters also loses its last one.
		if (endpointUri.length() >= 100) {
			endpointUri = endpointUri.substring(0, 99);
		}

		bitacoraPeticion.setFecInvocacion(fecInvocacion);
		bitacoraPeticion.setPeticionJson(peticionString);
		bitacoraPeticion.setEndpoint(endpointUri);
		bitacoraPeticion.setCodMicroservicio(codMicroservicio);
		bitacoraPeticion.setTipoEndpoint(tipoEndpoint);

		logger.debug("Endpoint de bitacora -> {}", bitacoraPeticion.getEndpoint());

		exchange.setProperty(Constantes.EP_BITACORA_PETICION, bitacoraPeticion);

	}

}
