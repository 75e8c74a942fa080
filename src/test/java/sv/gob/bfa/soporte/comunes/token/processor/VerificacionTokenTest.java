/*
 * Tests three token verification processors, each on its own direct route in a context whose
 * TOKEN_SECRET comes from EjemploRuta. enviar sets the Peticion body and the Authorization header;
 * codigoSeguridad casts the exchange exception to SecurityException and reads its code. Tokens are
 * built with EjemploRuta.crearToken and signed either with the context secret or with
 * OTRO_SECRETO. The default processor reads only the header, while the other two also compare it
 * with the accessToken in the body.
 */
package sv.gob.bfa.soporte.comunes.token.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static sv.gob.bfa.soporte.comunes.ejemplo.EjemploRuta.peticion;

import org.apache.camel.Exchange;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sv.gob.bfa.soporte.comunes.dto.Peticion;
import sv.gob.bfa.soporte.comunes.ejemplo.EjemploRuta;
import sv.gob.bfa.soporte.comunes.exception.SecurityException;
import sv.gob.bfa.soporte.comunes.exception.ServiceException;

public class VerificacionTokenTest {

	/**
	 * A second base64 secret, different from EjemploRuta.SECRETO, so tokens signed with it fail
	 * the signature check with 103.
	 */
	private static final String OTRO_SECRETO = "b3Grrf3gARHbTPCcQFUco8XhtuOySEZfcE5wRYasJ67koHN9xS9=";

	private DefaultCamelContext contexto;
	private ProducerTemplate template;

	@Before
	public void iniciar() throws Exception {
		contexto = EjemploRuta.crearContexto();
		contexto.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				// With no error handler, each processor's exception is left on the returned
				// exchange, where the tests read it.
				errorHandler(noErrorHandler());
				from("direct:default").process(new CxfDefaultVerificationProcessor());
				from("direct:seguridad").process(new CxfSecurityVerificationProcessor());
				from("direct:custom").process(new CxfSecurityVerificationCustomProcessor());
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
	public void defaultAceptaTokenValidoDelHeader() {
		String token = EjemploRuta.crearToken("jti-default", 60000, EjemploRuta.SECRETO);
		// The default processor is sent no body and reads the token only from the header.
		Exchange exchange = enviar("direct:default", null, "Bearer " + token);

		assertNull(exchange.getException());
		// The jti claim is copied both to a header and to a property, and subject, iat, nbf and
		// exp become properties.
		assertEquals("jti-default", exchange.getIn().getHeader("jti"));
		assertEquals("jti-default", exchange.getProperty("jti"));
		assertEquals("usuario.ejemplo", exchange.getProperty("subject"));
		assertNotNull(exchange.getProperty("iat"));
		assertNotNull(exchange.getProperty("nbf"));
		assertNotNull(exchange.getProperty("exp"));
	}

	@Test
	public void defaultRechazaSinHeaderNoBearerFirmaYExpirado() {
		String token = EjemploRuta.crearToken("jti-default", 60000, EjemploRuta.SECRETO);
		// A missing header gives 10, a non-Bearer scheme gives 102 and a foreign signature gives
		// 103.
		assertEquals(10, codigoSeguridad(enviar("direct:default", null, null)));
		assertEquals(102, codigoSeguridad(enviar("direct:default", null, "Basic " + token)));
		String ajeno = EjemploRuta.crearToken("jti-ajeno", 60000, OTRO_SECRETO);
		assertEquals(103, codigoSeguridad(enviar("direct:default", null, "Bearer " + ajeno)));

		// A negative validity sets the expiration one minute before issue, so the token is already
		// expired when sent.
		String expirado = EjemploRuta.crearToken("jti-expirado", -60000, EjemploRuta.SECRETO);
		Exchange exchange = enviar("direct:default", null, "Bearer " + expirado);
		assertEquals(104, codigoSeguridad(exchange));
		// The jti property is set even though the token is rejected as expired.
		assertEquals("jti-expirado", exchange.getProperty("jti"));
	}

	@Test
	public void seguridadExigeLaPeticionConElTokenDelHeader() {
		String token = EjemploRuta.crearToken("jti-seguridad", 60000, EjemploRuta.SECRETO);

		Exchange exchange = enviar("direct:seguridad", null, "Bearer " + token);
		// Without a Peticion body, the security processor throws ServiceException with code 1
		// instead of a SecurityException.
		assertEquals(1, ((ServiceException) exchange.getException()).getCode());

		String otro = EjemploRuta.crearToken("jti-otro", 60000, EjemploRuta.SECRETO);
		// Both tokens are valid, but the header token differs from the body's accessToken, which
		// gives 102.
		assertEquals(102, codigoSeguridad(enviar("direct:seguridad", peticion(token), "Bearer " + otro)));

		exchange = enviar("direct:seguridad", peticion(token), "Bearer " + token);
		assertNull(exchange.getException());
		assertEquals("jti-seguridad", exchange.getIn().getHeader("jti"));
		assertEquals("jti-seguridad", exchange.getProperty("jti"));
		assertEquals("usuario.ejemplo", exchange.getProperty("subject"));
	}

	@Test
	public void customAceptaTokenValidoPeroNoExpiradoNiFirmaAjena() {
		String token = EjemploRuta.crearToken("jti-custom", 60000, EjemploRuta.SECRETO);
		Exchange exchange = enviar("direct:custom", peticion(token), "Bearer " + token);

		assertNull(exchange.getException());
		assertEquals("jti-custom", exchange.getIn().getHeader("jti"));
		assertEquals("jti-custom", exchange.getProperty("jti"));
		// The custom processor stores the subject claim under username instead of subject.
		assertEquals("usuario.ejemplo", exchange.getProperty("username"));
		assertNotNull(exchange.getProperty("iat"));
		assertNotNull(exchange.getProperty("nbf"));
		assertNotNull(exchange.getProperty("exp"));

		String expirado = EjemploRuta.crearToken("jti-expirado", -60000, EjemploRuta.SECRETO);
		exchange = enviar("direct:custom", peticion(expirado), "Bearer " + expirado);
		// The custom processor also rejects an expired token with 104 and still records its jti.
		assertEquals(104, codigoSeguridad(exchange));
		assertEquals("jti-expirado", exchange.getProperty("jti"));

		String ajeno = EjemploRuta.crearToken("jti-ajeno", 60000, OTRO_SECRETO);
		// A foreign signature still fails with 103, even when body and header match.
		assertEquals(103, codigoSeguridad(enviar("direct:custom", peticion(ajeno), "Bearer " + ajeno)));
	}

	private Exchange enviar(String uri, Peticion peticion, String authorization) {
		return template.send(uri, e -> {
			e.getIn().setBody(peticion);
			// A null authorization stores a null header, which the default processor treats as
			// missing, giving 10.
			e.getIn().setHeader("Authorization", authorization);
		});
	}

	private static int codigoSeguridad(Exchange exchange) {
		// Throws ClassCastException for any other exception type, and NullPointerException when
		// the exchange holds no exception.
		return ((SecurityException) exchange.getException()).getCode();
	}
}
