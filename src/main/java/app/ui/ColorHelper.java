package app.ui;

/**
 * Holds no members; the private constructor prevents instantiation.
 */
public final class ColorHelper {
	private ColorHelper() {
	}
}
