/*
 * A Camel processor that turns the exception caught on an exchange into a Respuesta body with a
 * numeric code and a description. The code comes from the exception type: ServiceException and
 * SecurityException carry their own, SQLException maps to 5, and anything else maps to 1. When a
 * JdbcTemplate has been injected, the description is replaced by the active message for that code
 * from the MA_RESPUESTA table. If the source endpoint URI contains activemq, it also sets a
 * tipoRespuesta header to jms.
 */
package sv.gob.bfa.soporte.comunes.exception.processor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

import sv.gob.bfa.soporte.comunes.dto.Respuesta;
import sv.gob.bfa.soporte.comunes.exception.SecurityException;
import sv.gob.bfa.soporte.comunes.exception.ServiceException;

public class ExceptionProcessor implements Processor {

	private JdbcTemplate jdbcTemplate;
	
	private static final String SQL_GET_ERROR = "SELECT MENSAJE FROM MADMIN.MA_RESPUESTA WHERE CODIGO = ? AND ESTADO = 'A'";
	private Logger logger = LoggerFactory.getLogger(ExceptionProcessor.class);

	@Override
	public void process(Exchange exchange) throws Exception {
		Exception ex = exchange.getProperty(Exchange.EXCEPTION_CAUGHT, Exception.class);
		String modDev = null;
		logger.error("Ha ocurrido un error en el proceso: ", ex);
		Respuesta response = new Respuesta();
		if (ex instanceof ServiceException) {
			response.setCodigo(((ServiceException) ex).getCode());
			response.setDescripcion(ex.getMessage());
		}else if (ex instanceof SQLException) {			
			response.setCodigo(5);
			response.setDescripcion(ex.getMessage());
		}
		else if(ex instanceof SecurityException) {
			response.setCodigo(((SecurityException)ex).getCode());
			response.setDescripcion(ex.getMessage());
		}
		else {
			response.setCodigo(1);
			if(ex != null) {
				response.setDescripcion("//=========OCURRIO UN ERROR INESPERADO=========// ---> " + getStackTrace(ex));
			}else {
				response.setDescripcion("//=========OCURRIO UN ERROR INESPERADO=========//");
			}
			
		}
		String endpointUri = "";
		if (jdbcTemplate != null) {
			logger.debug("===== RECUPERANDO MENSAJE DE RESPUESTA =====");
			// This overwrites the description set by the branches above, so when a JdbcTemplate is
			// present the exception text reaches only the log.
			response.setDescripcion(ObtenerDescripcion(SQL_GET_ERROR,response.getCodigo(), getStackTrace(ex), modDev));
		} else
			logger.debug("===== JDBCTEMPLATE NO SE ENCUENTRA DEFINIDO =====");

		if (exchange.getFromEndpoint() != null) {
			endpointUri = exchange.getFromEndpoint().getEndpointUri();
		} else {
			endpointUri = exchange.getFromRouteId();
		}
		// This is a substring test, so a from-endpoint URI such as activemq:queue:x marks the
		// response as jms; otherwise the header is left as it was.
		if (endpointUri.contains("activemq")) {
			exchange.getIn().setHeader("tipoRespuesta", "jms");
		}
		// The incoming body is replaced by the Respuesta, so the original message content is not
		// kept.
		exchange.getIn().setBody(response);
	}

	/**
	 * @return the jdbcTemplate
	 */
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	/**
	 * @param jdbcTemplate the jdbcTemplate to set
	 */
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	/**
	 * Looks up the message by the code as text, for example 104 becomes "104". queryForObject
	 * throws when no active row matches or the query fails; the lookup is then retried with code
	 * 1, and a failure there propagates out of process.
	 */
	private String ObtenerDescripcion(String SQL_GET_ERROR, Integer codError, String msjEx, String dev)
			throws ServiceException {
		logger.debug("======= ERROR INESPERADO: {}", msjEx);
		String descripcion = null;
		
		if(codError.intValue() == 1 && dev != null && dev.equals("A"))
		{
			 return "//=========ERROR INESPERADO=========// ---> " + msjEx;
		}
		else
		{
			try {
				String strCod = Integer.toString(codError);				
				descripcion = jdbcTemplate.queryForObject(SQL_GET_ERROR, new Object[] { strCod },String.class);
			} catch (Exception e) {
				logger.error("No se pudo recuperar mensaje de error ---> " + codError, e);
				descripcion = jdbcTemplate.queryForObject(SQL_GET_ERROR, new Object[] { "1" },
						String.class);
			}
			
		}
		return descripcion;
	}
	
	/**
	 * Renders the full stack trace, including causes, into a string through a PrintWriter over a
	 * StringWriter.
	 */
	private static String getStackTrace(final Throwable ex) {
	    final StringWriter sw = new StringWriter();
	    final PrintWriter pw = new PrintWriter(sw);
	    ex.printStackTrace(pw);
	    return sw.toString();
	}
}
