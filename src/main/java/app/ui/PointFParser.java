/*
 * Reads a PointF from JSON by handing the reader and scale to JsonUtils.parsePoint; the private
 * constructor makes INSTANCE the only instance.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements TypeAdapter<PointF> {
  public static final PointFParser INSTANCE = new PointFParser();

  private PointFParser() {}

  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    return JsonUtils.parsePoint(reader, scale);
  }
}
