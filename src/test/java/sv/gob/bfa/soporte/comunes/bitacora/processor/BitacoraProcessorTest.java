/*
 * Tests the two log processors. The start processor builds a SoporteBitacoraPeticion and stores it
 * as an exchange property, and the end processor turns that record into the message body as JSON.
 * Each test gets a fresh Camel context with two direct routes. One route only opens the record.
 * The other opens it, runs a fake service step whose response comes from the codigo and
 * descripcion headers and whose service properties are fixed, then closes it. The helpers abrir
 * and cerrar run one processor or the whole route and return the resulting record.
 */
package sv.gob.bfa.soporte.comunes.bitacora.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static sv.gob.bfa.soporte.comunes.ejemplo.EjemploRuta.peticion;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import org.apache.camel.Exchange;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.impl.DefaultExchange;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sv.gob.bfa.soporte.comunes.Constantes;
import sv.gob.bfa.soporte.comunes.dto.Peticion;
import sv.gob.bfa.soporte.comunes.dto.Respuesta;
import sv.gob.bfa.soporte.comunes.dto.SoporteBitacoraPeticion;

public class BitacoraProcessorTest {

	/**
	 * Used by cerrar to read the closing body back, and by the truncation test to build the
	 * expected full request JSON.
	 */
	private final ObjectMapper mapper = new ObjectMapper();
	private DefaultCamelContext contexto;
	private ProducerTemplate template;

	@Before
	public void iniciar() throws Exception {
		contexto = new DefaultCamelContext();
		contexto.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				// The route id becomes codMicroservicio in the opened record, as asserted in
				// abreElRegistroSinCambiarElCuerpo.
				from("direct:inicio").routeId("ms-inicio").process(new BitacoraIniProcessor());
				from("direct:servicio").routeId("ms-servicio")
						.process(new BitacoraIniProcessor())
						.process(exchange -> {
							Respuesta respuesta = new Respuesta();
							// Code and description come from headers so that cerrar can vary them
							// per call; the code is read as an Integer.
							respuesta.setCodigo(exchange.getIn().getHeader("codigo", Integer.class));
							respuesta.setDescripcion(exchange.getIn().getHeader("descripcion", String.class));
							exchange.getIn().setBody(respuesta);
							// These properties are set after the start processor and before the
							// end processor, which copies them into the record. EP_BS_REFERENCIA
							// is never set, so the test can expect null for it.
							exchange.setProperty(Constantes.EP_COD_SERVICIO, Constantes.COD_SERVICIO_CONSULTAS_CTA_AH);
							exchange.setProperty(Constantes.EP_JTI, "jti-1");
							exchange.setProperty(Constantes.EP_BS_PAGO_COLECTOR, "colector");
							exchange.setProperty(Constantes.EP_BS_NICNPE, "npe");
							exchange.setProperty(Constantes.EP_BS_MONTO, new BigDecimal("12.50"));
						})
						.process(new BitacoraFinProcessor());
			}
		});
		contexto.start();
		template = contexto.createProducerTemplate();
	}

	@After
	public void detener() throws Exception {
		contexto.stop();
	}

	@Test
	public void abreElRegistroSinCambiarElCuerpo() {
		Peticion peticion = peticion("abc");
		Exchange exchange = template.send("direct:inicio", e -> e.getIn().setBody(peticion));

		SoporteBitacoraPeticion registro = exchange.getProperty(Constantes.EP_BITACORA_PETICION,
				SoporteBitacoraPeticion.class);
		// The start processor serializes the body as JSON into peticionJson; with a
		// three-character token the JSON stays below the truncation length.
		assertEquals("{\"accessToken\":\"abc\"}", registro.getPeticionJson());
		assertEquals("direct://inicio", registro.getEndpoint());
		assertEquals("ms-inicio", registro.getCodMicroservicio());
		// O is the type letter expected for a direct endpoint; the next test checks C, A and R.
		assertEquals("O", registro.getTipoEndpoint());
		assertNotNull(registro.getFecInvocacion());
		// The body must remain the same object and must not be replaced by its JSON.
		assertSame(peticion, exchange.getIn().getBody());
	}

	@Test
	public void tipoEndpointSegunLaUriYUriCortadaA99() throws Exception {
		// The type letter is chosen from the URI: activemq gives C, timer gives A and cxf gives R.
		// The stub component accepts any of these URIs without the real components.
		assertEquals("C", abrir("stub:activemq:queue:consultas").getTipoEndpoint());
		assertEquals("A", abrir("stub:timer:cierre").getTipoEndpoint());
		assertEquals("R", abrir("stub:cxf:bean:consultas").getTipoEndpoint());

		String uri = "direct://" + "x".repeat(91);
		assertEquals(100, uri.length());
		assertEquals(uri.substring(0, 99), abrir(uri).getEndpoint());

		// Sin endpoint de origen se usa el id de la ruta, y sin cuerpo la peticion queda vacia.
		Exchange exchange = new DefaultExchange(contexto);
		// This id contains activemq and the expected type is still C, so the type is also derived
		// from the route id when there is no endpoint.
		exchange.setFromRouteId("ms-activemq-sin-endpoint");
		new BitacoraIniProcessor().process(exchange);
		SoporteBitacoraPeticion registro = exchange.getProperty(Constantes.EP_BITACORA_PETICION,
				SoporteBitacoraPeticion.class);
		assertEquals("ms-activemq-sin-endpoint", registro.getEndpoint());
		assertEquals("C", registro.getTipoEndpoint());
		assertEquals("", registro.getPeticionJson());
	}

	@Test
	public void cierraElRegistroComoCuerpoJson() throws Exception {
		// A 2000-character token pushes the request JSON past 1900 characters, so that field must
		// be truncated.
		Peticion peticion = peticion("t".repeat(2000));
		String descripcion = "d".repeat(2500);
		SoporteBitacoraPeticion registro = cerrar(peticion, 0, descripcion);

		assertEquals(Integer.valueOf(0), registro.getCodigoRespuesta());
		assertEquals(Constantes.COD_SERVICIO_CONSULTAS_CTA_AH, registro.getCodServicio());
		assertEquals("jti-1", registro.getJti());
		assertEquals("colector", registro.getBsPagoColector());
		assertEquals("npe", registro.getBsNICNPE());
		// The reference was never set on the exchange, so it stays null.
		assertNull(registro.getBsReferencia());
		assertEquals(new BigDecimal("12.50"), registro.getBsMonto());

		String respuestaCompleta = "{\"codigo\":0,\"descripcion\":\"" + descripcion + "\"}";
		assertEquals(respuestaCompleta, registro.getRespuestaCompleta());
		// The short field keeps the first 1900 characters and appends _{TRUNCADO}, while
		// respuestaCompleta holds the whole text.
		assertEquals(respuestaCompleta.substring(0, 1900) + "_{TRUNCADO}", registro.getRespuestaJson());
		String peticionCompleta = mapper.writeValueAsString(peticion);
		assertEquals(peticionCompleta, registro.getPeticionCompleta());
		assertEquals(peticionCompleta.substring(0, 1900) + "_{TRUNCADO}", registro.getPeticionJson());

		// A nonzero code leaves codServicio null, even though the route still sets the service
		// property.
		registro = cerrar(peticion("abc"), 5, "fallo");
		assertEquals(Integer.valueOf(5), registro.getCodigoRespuesta());
		assertNull(registro.getCodServicio());
		// Small payloads are stored whole, without the truncation marker.
		assertEquals("{\"codigo\":5,\"descripcion\":\"fallo\"}", registro.getRespuestaJson());
		assertEquals("{\"accessToken\":\"abc\"}", registro.getPeticionJson());
	}

	private SoporteBitacoraPeticion abrir(String uri) throws Exception {
		// The exchange is built on a bare endpoint with no route, so only the URI drives the
		// record.
		Exchange exchange = new DefaultExchange(contexto.getEndpoint(uri));
		new BitacoraIniProcessor().process(exchange);
		return exchange.getProperty(Constantes.EP_BITACORA_PETICION, SoporteBitacoraPeticion.class);
	}

	private SoporteBitacoraPeticion cerrar(Peticion peticion, int codigo, String descripcion) throws Exception {
		// send runs the whole route, and the end processor replaces the Peticion body with a JSON
		// string.
		Exchange exchange = template.send("direct:servicio", e -> {
			e.getIn().setBody(peticion);
			e.getIn().setHeader("codigo", codigo);
			e.getIn().setHeader("descripcion", descripcion);
		});
		// Reading that JSON back into SoporteBitacoraPeticion confirms that the body is a
		// serialized record.
		return mapper.readValue(exchange.getIn().getBody(String.class), SoporteBitacoraPeticion.class);
	}
}
