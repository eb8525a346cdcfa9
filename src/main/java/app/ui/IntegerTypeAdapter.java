/*
 * Reads a JSON number as a float, multiplies it by the given scale and rounds the result to an
 * Integer; one shared instance serves every caller, since the adapter holds no state.
 */
package app.ui;

import java.io.IOException;

public class IntegerTypeAdapter implements TypeAdapter<Integer>
{

	public static final IntegerTypeAdapter INSTANCE = new IntegerTypeAdapter();

	private IntegerTypeAdapter()
	{ }

	@Override
	public Integer read(final JsonReader reader, final float scale) throws IOException
	{
		// Math.round rounds halves up: a value of 1.25 with scale 2 gives 2.5 and becomes 3; a NaN
		// product becomes 0.
		final int value = Math.round(JsonUtils.readFloat(reader) * scale);

		return Integer.valueOf(value);
	}
}
