/*
 * Round-trip checks for the DTOs: JAXB marshalling of dates at second precision, and Jackson JSON
 * for a response subclass that inherits codigo and descripcion. The two private helpers create a
 * new JAXBContext from the class on every call.
 */
package sv.gob.bfa.soporte.comunes.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class DtoTest {

	@Test
	public void jaxbConservaLasFechasAlSegundo() throws Exception {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// These dates have no milliseconds, so a text format that stops at seconds can restore
		// them exactly and equals holds.
		Date real = formato.parse("2026-12-17 08:30:45");
		Date trans = formato.parse("2026-12-16 23:59:59");

		MovimientosCuenta movimiento = new MovimientosCuenta();
		movimiento.setFecHorReal(real);
		movimiento.setFecHorTrans(trans);
		movimiento.setConcepto("Abono");
		String xml = marshal(movimiento);
		// The date is written with a T separator and no zone or milliseconds; the XML itself
		// serves as the failure message.
		assertTrue(xml, xml.contains("<fecHorReal>2026-12-17T08:30:45</fecHorReal>"));
		MovimientosCuenta leido = unmarshal(xml, MovimientosCuenta.class);
		assertEquals(real, leido.getFecHorReal());
		assertEquals(trans, leido.getFecHorTrans());
		assertEquals("Abono", leido.getConcepto());

		Deposito deposito = new Deposito();
		// Deposito covers a second DTO class with its own date field.
		deposito.setFecVencimiento(real);
		deposito.setNumCuenta("000123");
		Deposito depositoLeido = unmarshal(marshal(deposito), Deposito.class);
		assertEquals(real, depositoLeido.getFecVencimiento());
		assertEquals("000123", depositoLeido.getNumCuenta());
	}

	@Test
	public void jsonDeRespuestaConSuBase() throws Exception {
		SoporteSeguridadCanalesValidarRespuesta respuesta = new SoporteSeguridadCanalesValidarRespuesta();
		respuesta.setCodigo(0);
		respuesta.setDescripcion("ok");
		respuesta.setValido(true);
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(respuesta);
		// The inherited fields are written before the subclass field.
		assertEquals("{\"codigo\":0,\"descripcion\":\"ok\",\"valido\":true}", json);
		SoporteSeguridadCanalesValidarRespuesta leida = mapper.readValue(json,
				SoporteSeguridadCanalesValidarRespuesta.class);
		assertEquals(Integer.valueOf(0), leida.getCodigo());
		assertEquals("ok", leida.getDescripcion());
		assertEquals(Boolean.TRUE, leida.getValido());
	}

	private static String marshal(Object objeto) throws Exception {
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(objeto.getClass()).createMarshaller().marshal(objeto, xml);
		return xml.toString();
	}

	private static <T> T unmarshal(String xml, Class<T> tipo) throws Exception {
		// cast turns the untyped unmarshal result into the requested type and throws
		// ClassCastException if the root element is of another class.
		return tipo.cast(JAXBContext.newInstance(tipo).createUnmarshaller().unmarshal(new StringReader(xml)));
	}
}
