package app.ui;

import java.io.IOException;

/**
 * Reads a {@code Float} value and multiplies it by the given scale.
 *
 */
public class FloatAdapter implements ScaledValueParser<Float> {
  public static final FloatAdapter INSTANCE = new FloatAdapter();
  
  private FloatAdapter() {}
  
  @Override
  public Float parse(ValueReader reader, float scale)
    throws IOException
  {
    // The value read is multiplied by scale, e.g. 2.5 read with scale 2 gives 5.0.
    return ReaderUtils.readValue(reader) * scale;
  }
}
