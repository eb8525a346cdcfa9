package app.ui;

/**
 * Empty class; the private constructor blocks creating instances.
 */
public final class ChartHelper {
	private ChartHelper() {
	}
}
