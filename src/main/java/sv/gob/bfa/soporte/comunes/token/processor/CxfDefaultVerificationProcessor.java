/*
 * A Camel processor that checks the Bearer token in the Authorization header against the
 * configured TOKEN_SECRET. On success it copies the jti, subject, iat, nbf and exp claims into
 * exchange properties, and jti into a header. A bad signature becomes SecurityException 103. An
 * expired token becomes 104, after its jti is still stored as an exchange property.
 */
package sv.gob.bfa.soporte.comunes.token.processor;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sv.gob.bfa.soporte.comunes.Constantes;
import sv.gob.bfa.soporte.comunes.exception.SecurityException;

/**
 * Verifica el jwt recibido en el header Authorization.
 */
public class CxfDefaultVerificationProcessor implements Processor {
	Logger logger=LoggerFactory.getLogger(CxfDefaultVerificationProcessor.class);

	public void process(Exchange exchange) throws Exception {
		//Parsing headers values
		String tokenAuth = exchange.getIn().getHeader("Authorization", String.class);
		CxfSecurityUtils.ValInicialToken(tokenAuth);
		// The header has already passed ValInicialToken, so the text after its first space is the
		// compact token; for example, "Bearer abc.def.ghi" gives "abc.def.ghi".
		String jws = tokenAuth.substring(tokenAuth.indexOf(" ") + 1, tokenAuth.length());
		//Extraer verification key desde configuracion
		String key = exchange.getContext().resolvePropertyPlaceholders("{{TOKEN_SECRET}}");
		//Verificar token
		Claims claims = null;
		try {
			// Allows 10 seconds of clock difference when checking exp and nbf. Other parse
			// failures, such as a malformed token, are not caught here and leave process
			// unchanged.
			claims = Jwts.parser().setSigningKey(key)
				.setAllowedClockSkewSeconds(10).parseClaimsJws(jws).getBody();		
			//Extraer propiedades desde claims
			exchange.getIn().setHeader("jti",claims.get("jti"));
			exchange.setProperty(Constantes.EP_JTI, claims.get("jti"));
			exchange.setProperty("subject", claims.get("subject"));
			exchange.setProperty("iat", claims.get("iat"));
			exchange.setProperty("nbf", claims.get("nbf"));
			exchange.setProperty("exp", claims.get("exp"));
		}catch (SignatureException badSignature) {//Error en firma
			logger.warn("Peticion de invocacion de servicio inválida.  Firma Inválida.");
			throw new SecurityException(103,"La firma del token es inválida.");
		}catch (ExpiredJwtException expired) { //Token expirado
			claims = expired.getClaims();	
			exchange.setProperty(Constantes.EP_JTI, claims.get("jti"));
			logger.warn("Invocacion de servicio con Token Expirado para JTI -> {}",claims.get("jti", String.class));
			throw new SecurityException(104,"Token ha expirado");
		}
		
	}

}
