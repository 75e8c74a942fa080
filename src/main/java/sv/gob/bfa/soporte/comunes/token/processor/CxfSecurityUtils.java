/*
 * A shared precheck that the verification processors run before any token parsing. A missing
 * Authorization value fails with code 10, and a value that does not start with "Bearer " or has
 * nothing after its first space fails with code 102.
 */
package sv.gob.bfa.soporte.comunes.token.processor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sv.gob.bfa.soporte.comunes.exception.SecurityException;

public class CxfSecurityUtils {
	static Logger logger=LoggerFactory.getLogger(CxfSecurityUtils.class);
	
	/**
	 * Valida que el header Authorization exista y sea de tipo Bearer.
	 */
	public static void ValInicialToken(String tokenAuth) throws Exception {
		if (tokenAuth==null) {
			logger.warn("Petición de servicio inválida. Parámetros incompletos.");
			throw new SecurityException(10,"Parametros incompletos.");
		}		
				
		if (!tokenAuth.startsWith("Bearer ")
			|| tokenAuth.substring(tokenAuth.indexOf(" ") + 1, tokenAuth.length()).isEmpty()){	
			logger.warn("Petición de servicio inválida. Falló validación de token.");
			throw new SecurityException(102,"Falló validación de token.");
		}
			
	}
	
}
