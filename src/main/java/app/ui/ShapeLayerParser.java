/*
 * Reads one shape entry from a JsonReader into a ShapeGroup by matching keys against propertyKeys
 * and switching on the match index. The loop only runs while hasNext is true and never opens or
 * closes the object, so the caller must do both.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeLayerParser {

  /**
   * Index order sets the switch cases: nm=0 name, p=1 position, s=2 transform, hd=3 hidden, d=4
   * inversion.
   */
  private static final PropertyNames propertyKeys = PropertyNames.of("nm", "p", "s", "hd", "d");

  private ShapeLayerParser() {
  }

  static ShapeGroup parse(JsonReader reader, Composition composition, int version)
      throws IOException {
    boolean hidden = false;
    String name = null;
    ShapeTransform transform = null;
    KeyframeSource<PointF, PointF> position = null;
    // Version 3 defaults to inverted, and a d value overrides it; for example, version 3 with d=2
    // gives false.
    boolean inverted = version == 3;


    while (reader.hasNext()) {
      int selectedName = reader.selectName(propertyKeys);
      switch (selectedName) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = ShapeParser.parsePathData(reader, composition);
          break;
        case 2:
          transform =
              PointValueParser.parsePointAnimation(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          inverted = reader.nextInt() == 3;
          break;
        // Unmatched keys are skipped along with their values so the reader stays aligned.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    return new ShapeGroup(name, position, transform, inverted, hidden);
  }
}
