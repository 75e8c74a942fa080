/*
 * Tests how ExceptionProcessor turns the exception stored in Exchange.EXCEPTION_CAUGHT into a
 * Respuesta body. Without a JdbcTemplate, the code and message come from the exception, with a
 * fixed code for exception kinds that have none. With a JdbcTemplate, the description is read from
 * the MA_RESPUESTA rows. procesar builds an exchange on a direct endpoint, sets the caught
 * exception and runs the processor; respuesta reads the body back.
 */
package sv.gob.bfa.soporte.comunes.exception.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.impl.DefaultExchange;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import sv.gob.bfa.soporte.comunes.dto.Respuesta;
import sv.gob.bfa.soporte.comunes.ejemplo.EjemploRuta;
import sv.gob.bfa.soporte.comunes.exception.SecurityException;
import sv.gob.bfa.soporte.comunes.exception.ServiceException;

public class ExceptionProcessorTest {

	private DefaultCamelContext contexto;

	@Before
	public void iniciar() throws Exception {
		contexto = new DefaultCamelContext();
		// The context is started so that endpoints can be resolved for the test exchanges.
		contexto.start();
	}

	@After
	public void detener() throws Exception {
		contexto.stop();
	}

	@Test
	public void respuestaSegunLaExcepcionSinBaseDeDatos() throws Exception {
		ExceptionProcessor procesador = new ExceptionProcessor();

		Respuesta respuesta = respuesta(procesar(procesador, new ServiceException(7, "servicio")));
		assertEquals(Integer.valueOf(7), respuesta.getCodigo());
		assertEquals("servicio", respuesta.getDescripcion());

		respuesta = respuesta(procesar(procesador, new SecurityException(103, "firma")));
		assertEquals(Integer.valueOf(103), respuesta.getCodigo());
		assertEquals("firma", respuesta.getDescripcion());

		// SQLException carries no code of its own and is expected to map to 5, keeping its
		// message.
		respuesta = respuesta(procesar(procesador, new SQLException("base")));
		assertEquals(Integer.valueOf(5), respuesta.getCodigo());
		assertEquals("base", respuesta.getDescripcion());

		// Any other exception maps to code 1, with a description that contains a banner, the
		// exception string and its stack trace lines.
		respuesta = respuesta(procesar(procesador, new IllegalStateException("inesperado")));
		assertEquals(Integer.valueOf(1), respuesta.getCodigo());
		assertTrue(respuesta.getDescripcion().contains("OCURRIO UN ERROR INESPERADO"));
		assertTrue(respuesta.getDescripcion().contains("java.lang.IllegalStateException: inesperado"));
		assertTrue(respuesta.getDescripcion().contains("at sv.gob.bfa.soporte.comunes"));
	}

	@Test
	public void descripcionDesdeMaRespuesta() throws Exception {
		JdbcTemplate jdbcTemplate = EjemploRuta.crearJdbcTemplate();
		// Each row holds a code, a message and a state; code 104 is stored with state I.
		jdbcTemplate.update(EjemploRuta.INSERTAR_MENSAJE, "1", "Error general", "A");
		jdbcTemplate.update(EjemploRuta.INSERTAR_MENSAJE, "102", "Token invalido", "A");
		jdbcTemplate.update(EjemploRuta.INSERTAR_MENSAJE, "104", "Token expirado", "I");
		ExceptionProcessor procesador = new ExceptionProcessor();
		procesador.setJdbcTemplate(jdbcTemplate);

		Respuesta respuesta = respuesta(procesar(procesador, new SecurityException(102, "token")));
		assertEquals(Integer.valueOf(102), respuesta.getCodigo());
		assertEquals("Token invalido", respuesta.getDescripcion());

		// Code 104 exists only with state I, so the expected description falls back to the row for
		// code 1, while the response code stays 104.
		respuesta = respuesta(procesar(procesador, new SecurityException(104, "expirado")));
		assertEquals(Integer.valueOf(104), respuesta.getCodigo());
		assertEquals("Error general", respuesta.getDescripcion());
	}

	@Test
	public void respuestaJmsParaEndpointActivemq() throws Exception {
		ExceptionProcessor procesador = new ExceptionProcessor();
		Exchange exchange = new DefaultExchange(contexto.getEndpoint("stub:activemq:queue:consultas"));
		exchange.setProperty(Exchange.EXCEPTION_CAUGHT, new ServiceException(1, "cola"));
		procesador.process(exchange);
		// An activemq URI makes the processor set the tipoRespuesta header to jms.
		assertEquals("jms", exchange.getIn().getHeader("tipoRespuesta"));

		// A direct endpoint leaves that header absent.
		assertNull(procesar(procesador, new ServiceException(1, "directo")).getIn().getHeader("tipoRespuesta"));
	}

	private Exchange procesar(ExceptionProcessor procesador, Exception ex) throws Exception {
		Exchange exchange = new DefaultExchange(contexto.getEndpoint("direct:consultas"));
		exchange.setProperty(Exchange.EXCEPTION_CAUGHT, ex);
		procesador.process(exchange);
		return exchange;
	}

	private static Respuesta respuesta(Exchange exchange) {
		return exchange.getIn().getBody(Respuesta.class);
	}
}
