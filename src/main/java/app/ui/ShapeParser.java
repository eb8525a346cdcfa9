/*
 * Parses shape and path data from a JSON token stream. parseShapeData reads either an array of
 * path keyframes, which it then links, or a single point scaled by display density. parsePathData
 * reads an object whose "k" key gives shape data and whose "x" and "y" keys give separate point
 * values. String values for x or y are skipped and add a warning, and a shape from "k" takes
 * priority over the split values.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser {

    /**
     * Key order sets the selectName indices: 0 for "k", 1 for "x", 2 for "y".
     */
    private static final PropertyNames KEYS = PropertyNames.of(
            "k", "x", "y");

    private ShapeParser() {
    }

    public static ShapeData parseShapeData(JsonTokenReader reader, Composition composition) throws IOException {
        // Raw list, because it holds either path keyframes or a single KeyframeValue.
        List keyframes = new ArrayList<>();
        if (reader.peek() == JsonTokenType.BEGIN_ARRAY) {
            // Animated shape.
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PathKeyframeParser.parse(reader, composition));
            }
            reader.endArray();
            // Called once, with the complete list, after the closing bracket.
            KeyframeLinker.link(keyframes);
        } else {
            // Non animated shape.
            keyframes.add(new KeyframeValue(
                    JsonUtils.parsePoint(reader, Density.scale()))
            );
        }
        return new ShapeData(keyframes);
    }

    static KeyframeSource<PointF, PointF> parsePathData(
            JsonTokenReader reader,
            Composition composition
            )
            throws IOException {
        reader.beginObject();

        ShapeData shapePath = null;
        ColorStops animatablePointValue = null;
        ColorStops animatablePointValue2 = null;
        boolean unsupportedTypeEncountered = false;

        int selectedName = -1;
        // Loops until the closing brace, so keys may come in any order, and a repeated key
        // overwrites the earlier value.
        while (reader.peek() != JsonTokenType.END_OBJECT) {
            selectedName = reader.selectName(KEYS);
            switch (selectedName) {
                case 0:
                    shapePath = parseShapeData(reader, composition);
                    break;
                case 1:
                    // A string is skipped rather than parsed and only sets the warning flag,
                    // leaving the x value null.
                    if (reader.peek() == JsonTokenType.STRING) {
                        reader.skipValue();
                        unsupportedTypeEncountered = true;
                    } else {
                        animatablePointValue2 = KeyframeParsers.parseValue(
                                reader,
                                composition
                        );
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonTokenType.STRING) {
                        reader.skipValue();
                        unsupportedTypeEncountered = true;
                    } else {
                        animatablePointValue = KeyframeParsers.parseValue(
                                reader,
                                composition
                        );
                    }
                    break;
                // Unknown keys are skipped, name and value.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // The warning is added once, however many string values were seen.
        if (unsupportedTypeEncountered) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When "k" was present, any x and y values are discarded.
        if (shapePath != null) {
            return shapePath;
        }
        // Otherwise both parts go into a SplitPointValue in (x, y) order; either may be null if
        // its key was absent or held a string.
        return new SplitPointValue(
                animatablePointValue2,
                animatablePointValue
        );
    }
}
