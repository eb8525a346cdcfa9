/*
 * Parses one shape object from a JSON reader. It reads properties until it reaches "ty", then
 * dispatches on that type string to a type-specific parser that continues reading the same object.
 * Any fields that parser leaves unread are skipped before the object is closed, so the reader ends
 * just past it.
 */
package app.ui;

import java.io.IOException;

public class ShapeParser2 {
	private static final PropertyNames typeKeys = PropertyNames.of("ty", "d");

	private ShapeParser2() {}

	static ContentFactory parseShape(JsonReader reader, Composition composition) throws IOException {
		String type = null;

		reader.beginObject();
		// d starts at 2 and changes only if "d" appears before "ty". The value is passed on only
		// for the "el" and "sr" types.
		int d = 2;
		// Stop right after "ty": the remaining properties are read by the type's own parser.
		typeLoop:
		while (reader.hasNext()) {
			switch (reader.selectName(typeKeys)) {
				case 0:
					type = reader.nextString();
					break typeLoop;
				case 1:
					d = reader.nextInt();
					break;
				default:
					reader.skipName();
					reader.skipValue();
			}
		}

		// Without a "ty" field, no type parser runs and null is returned.
		if (type == null) {
			return null;
		}

		ContentFactory model = null;
		switch (type) {
			case "gr":
				model = ShapeGroupParser.parse(reader, composition);
				break;
			case "st":
				model = LayerParser.parse(reader, composition);
				break;
			case "gs":
				model = GradientStrokeParser.parse(reader, composition);
				break;
			case "fl":
				model = ShapeFillParser.parse(reader, composition);
				break;
			case "gf":
				model = GradientFillParser.parseGradientFill(reader, composition);
				break;
			case "tr":
				model = TransformParser.parse(reader, composition);
				break;
			case "sh":
				model = ShapePathParser.parse(reader, composition);
				break;
			case "el":
				model = ShapeLayerParser.parse(reader, composition, d);
				break;
			case "rc":
				model = RectangleParser.parse(reader, composition);
				break;
			case "tm":
				model = TrimPathParser.parse(reader, composition);
				break;
			case "sr":
				model = PolystarParser.parse(reader, composition, d);
				break;
			case "mm":
				model = MergePathsParser.parse(reader);
				composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
				break;
			case "rp":
				model = LayerParser2.parseLayer(reader, composition);
				break;
			case "rd":
				model = RoundedCornersParser.parse(reader, composition);
				break;
			// An unknown type only logs a warning. Its remaining fields are still skipped, and
			// null is returned.
			default:
				AppLog.logWarning("Unknown shape type " + type);
		}
		while (reader.hasNext()) {
			reader.skipValue();
		}
		reader.endObject();

		return model;
	}
}
