package sv.gob.bfa.soporte.comunes.json.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Convierte las fechas de los DTO a texto con fecha y hora al segundo, y lo lee de vuelta.
 */
public class DateAdapter extends XmlAdapter<String, Date> {

	private static final String FORMATO = "yyyy-MM-dd'T'HH:mm:ss";

	@Override
	public String marshal(Date fecha) throws Exception {
		return new SimpleDateFormat(FORMATO).format(fecha);
	}

	@Override
	public Date unmarshal(String texto) throws Exception {
		return new SimpleDateFormat(FORMATO).parse(texto);
	}
}
