package sv.gob.bfa.soporte.comunes.ejemplo;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;
import java.util.Properties;
import java.util.UUID;

import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.component.properties.PropertiesComponent;
import org.apache.camel.impl.DefaultCamelContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

import sv.gob.bfa.soporte.comunes.Constantes;
import sv.gob.bfa.soporte.comunes.bitacora.processor.BitacoraFinProcessor;
import sv.gob.bfa.soporte.comunes.bitacora.processor.BitacoraIniProcessor;
import sv.gob.bfa.soporte.comunes.dto.Peticion;
import sv.gob.bfa.soporte.comunes.dto.Respuesta;
import sv.gob.bfa.soporte.comunes.exception.processor.ExceptionProcessor;
import sv.gob.bfa.soporte.comunes.token.processor.CxfSecurityVerificationProcessor;

/**
 * Ejemplo: los procesadores de la libreria unidos en una ruta Camel, como los une un microservicio.
 * Hace solo la parte del llamador: el secreto de los tokens, la base de mensajes y el paso de
 * servicio. Sus metodos estaticos sirven tambien a las pruebas.
 */
public class EjemploRuta {

	/** Secreto propio del ejemplo y de las pruebas, en base64 como lo lee jjwt 0.9.1. */
	public static final String SECRETO = "c2VjcmV0by1kZS1lamVtcGxvLXBhcmEtZmlybWFyLWxvcy10b2tlbnM=";

	public static final String INSERTAR_MENSAJE = "INSERT INTO MADMIN.MA_RESPUESTA (CODIGO, MENSAJE, ESTADO) VALUES (?, ?, ?)";

	/** Contexto Camel con TOKEN_SECRET en sus propiedades. */
	public static DefaultCamelContext crearContexto() {
		Properties propiedades = new Properties();
		propiedades.setProperty("TOKEN_SECRET", SECRETO);
		PropertiesComponent properties = new PropertiesComponent();
		properties.setInitialProperties(propiedades);
		DefaultCamelContext contexto = new DefaultCamelContext();
		contexto.addComponent("properties", properties);
		return contexto;
	}

	/** Token con los claims que leen los procesadores, vigente desde ahora por vigenciaMs. */
	public static String crearToken(String jti, long vigenciaMs, String secreto) {
		Date ahora = new Date();
		return Jwts.builder().setId(jti).claim("subject", "usuario.ejemplo").setIssuedAt(ahora).setNotBefore(ahora)
				.setExpiration(new Date(ahora.getTime() + vigenciaMs)).signWith(SignatureAlgorithm.HS256, secreto)
				.compact();
	}

	/** H2 en memoria creada desde el esquema que trae la libreria. */
	public static JdbcTemplate crearJdbcTemplate() {
		return new JdbcTemplate(new EmbeddedDatabaseBuilder().generateUniqueName(true)
				.setType(EmbeddedDatabaseType.H2).addScript("sql/ma_respuesta.sql").build());
	}

	public static void main(String[] args) throws Exception {
		JdbcTemplate jdbcTemplate = crearJdbcTemplate();
		jdbcTemplate.update(INSERTAR_MENSAJE, "1", "Ocurrio un error al procesar la peticion.", "A");
		jdbcTemplate.update(INSERTAR_MENSAJE, "102", "El token de la peticion no es valido.", "A");
		ExceptionProcessor exceptionProcessor = new ExceptionProcessor();
		exceptionProcessor.setJdbcTemplate(jdbcTemplate);

		DefaultCamelContext contexto = crearContexto();
		contexto.addRoutes(new RouteBuilder() {
			@Override
			public void configure() {
				onException(Exception.class).handled(true).process(exceptionProcessor)
						.process(new BitacoraFinProcessor());

				from("direct:consultaCuentaAhorro").routeId("ms-consultas-cuentas")
						.process(new BitacoraIniProcessor())
						.process(new CxfSecurityVerificationProcessor())
						.process(exchange -> {
							exchange.setProperty(Constantes.EP_COD_SERVICIO, Constantes.COD_SERVICIO_CONSULTAS_CTA_AH);
							Respuesta respuesta = new Respuesta();
							respuesta.setCodigo(0);
							respuesta.setDescripcion("Consulta exitosa");
							exchange.getIn().setBody(respuesta);
						})
						.process(new BitacoraFinProcessor());
			}
		});
		contexto.start();
		ProducerTemplate template = contexto.createProducerTemplate();

		String token = crearToken(UUID.randomUUID().toString(), 60000, SECRETO);
		System.out.println("Peticion valida:\n" + enviar(template, token, token));
		String otroToken = crearToken(UUID.randomUUID().toString(), 60000, SECRETO);
		System.out.println("Token del header distinto:\n" + enviar(template, token, otroToken));
		contexto.stop();
	}

	public static Peticion peticion(String accessToken) {
		Peticion peticion = new Peticion();
		peticion.setAccessToken(accessToken);
		return peticion;
	}

	private static String enviar(ProducerTemplate template, String tokenPeticion, String tokenHeader) {
		return template.requestBodyAndHeader("direct:consultaCuentaAhorro", peticion(tokenPeticion), "Authorization",
				"Bearer " + tokenHeader, String.class);
	}
}
