package app.ui;

/**
 * Holds null label and unit defaults and a false enabled flag.
 */
public final class ChartDefaults2 {
	public static final String DEFAULT_LABEL = null;
	public static final boolean ENABLED = false;
	public static final String DEFAULT_UNIT = null;

	static {
		StringTable.decodeString(ChartDefaults2.class, 657);
	}
}
