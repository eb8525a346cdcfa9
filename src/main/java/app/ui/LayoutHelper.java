package app.ui;

/**
 * Static-only holder with no members; its constructor is private.
 */
public final class LayoutHelper {
	private LayoutHelper() {
	}
}
