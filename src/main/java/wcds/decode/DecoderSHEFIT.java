package wcds.decode;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Reads the text records the NWS shefit program writes from SHEF messages,
 * a value a line, fields separated by white space:
 * <pre>
 *   location yyyy mm dd hh nn ss  cyyy cmm cdd chh cnn css  code value [the rest]
 *   KEYO2    2000 01 01 12 00 00  2000 01 01 12 05 00      HGIRGZZ 12.34 Z -1.00 0
 * </pre>
 * the observation time (UTC), the creation time (not used), the SHEF
 * parameter code and the value. The SHEF id of a record is location.code.
 */
public class DecoderSHEFIT extends Decoder
{
	protected boolean decode(String line)
	{
		String[] f = line.trim().split("\\s+");
		if (f.length < 15)
			return false;
		try
		{
			_time = LocalDateTime.of(Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
				Integer.parseInt(f[4]), Integer.parseInt(f[5]), Integer.parseInt(f[6]))
				.toInstant(ZoneOffset.UTC).toEpochMilli();
			_value = Double.parseDouble(f[14]);
			_shefId = f[0].toUpperCase() + "." + f[13].toUpperCase();
			return true;
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}
}
