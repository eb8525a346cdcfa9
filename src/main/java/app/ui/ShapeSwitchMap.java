/*
 * Lookup table from each ShapeType ordinal to a switch case number from 1 to 7; ordinals with no
 * entry stay 0.
 */
package app.ui;

public class ShapeSwitchMap {
	static final int[] $SwitchMap$cytator$ShapeType = new int[ShapeType.values().length];

	static {
		// Each entry has its own guard, so a constant missing from ShapeType at run time throws
		// NoSuchFieldError only for that entry and the rest are still filled.
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.SQUARE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.CIRCLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.TRIANGLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.CROSS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.X.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.CHEVRON_UP.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cytator$ShapeType[ShapeType.CHEVRON_DOWN.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
