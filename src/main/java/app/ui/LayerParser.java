/*
 * Reads one JSON object into a RoundedRectangleShape. Each key is matched by its position in
 * layerKeys, and keyframed values go to KeyframeParsers. The "d" array holds objects whose "n"
 * decides where their "v" stops go. Unknown keys are skipped, and alpha defaults to a single
 * keyframe of 100 when absent.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayerParser {

    /**
     * selectName returns the index in this list, and the switch cases depend on it: "nm" 0 is
     * name, "c" 1 transform, "w" 2 widthStops, "o" 3 alpha, "lc" 4 shapeMode, "lj" 5 tint, "ml" 6
     * cr, "hd" 7 flowFeedMode, "d" 8 the stops array. Reordering the list breaks that mapping.
     */
    private static final PropertyNames layerKeys = PropertyNames.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    /**
     * Index 0 "n" is the entry's key and index 1 "v" its stops.
     */
    private static final PropertyNames propertyKeys = PropertyNames.of("n", "v");

    private LayerParser() {
    }

    static RoundedRectangleShape parse(JsonReader reader, Composition composition) throws IOException {

        String name = null;
        AlphaValue alpha = null;
        List<ColorStops> stopsList = new ArrayList<>();
        TransformValue transform = null;
        ShapeMode shapeMode = null;
        TintValue tint = null;
        // These defaults reach the shape when their keys are absent.
        float cr = 0f;
        boolean flowFeedMode = false;
        ColorStops separateStops = null;
        ColorStops widthStops = null;

        while (reader.hasNext()) {
            switch (reader.selectName(layerKeys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    transform = KeyframeParsers.parseTransform(reader, composition);
                    break;
                case 2:
                    widthStops = KeyframeParsers.parseColorStops(reader, composition);
                    break;
                case 3:
                    alpha = KeyframeParsers.parseAlpha(reader, composition);
                    break;
                case 4:
                    // Values are 1-based: 1 selects the first enum constant, while 0 or anything
                    // past the last one throws ArrayIndexOutOfBoundsException.
                    shapeMode = ShapeMode.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    // Same 1-based lookup as shapeMode.
                    tint = TintValue.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    cr = (float) reader.nextDouble();
                    break;
                case 7:
                    flowFeedMode = reader.nextBoolean();
                    break;
                case 8:

                    reader.beginArray();

                    // Each array element must be an object, since beginObject is called
                    // unconditionally.
                    while (reader.hasNext()) {
                        String key = null;
                        ColorStops colorStops = null;
                        reader.beginObject();

                        while (reader.hasNext()) {
                            switch (reader.selectName(propertyKeys)) {
                                case 0:
                                    key = reader.nextString();
                                    break;
                                case 1:
                                    colorStops = KeyframeParsers.parseColorStops(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }

                        reader.endObject();

                        // A switch on a null String throws NullPointerException, so every entry
                        // needs an "n". Keys other than "d", "g" and "o" are ignored, and their
                        // stops are dropped.
                        switch (key) {
                            case "d":
                            case "g":
                                // Any "d" or "g" entry marks the whole composition as animated.
                                composition.setHasAnimations(true);
                                stopsList.add(colorStops);
                                break;
                            case "o":
                                // A later "o" entry overwrites an earlier one.
                                separateStops = colorStops;
                                break;

                        }
                    }

                    reader.endArray();

                    // A single entry is duplicated so that the list always holds at least two
                    if (stopsList.size() == 1) {
                        stopsList.add(stopsList.get(0));
                    }

                    break;
                default:
                    // Unknown top-level keys are skipped with their values.
                    reader.skipValue();
            }
        }
        if(alpha == null) {
            // With no "o" key the shape gets a constant alpha of 100.
            alpha = new AlphaValue(Collections.singletonList(new KeyframeValue<>(100)));
        }
        // stopsList is empty when there was no "d" array or no "d" or "g" entry in it.
        return new RoundedRectangleShape(name, separateStops, stopsList, transform, alpha, widthStops, shapeMode, tint, cr, flowFeedMode);
    }

}
