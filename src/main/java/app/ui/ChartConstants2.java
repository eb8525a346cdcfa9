/*
 * Holds null name and tag strings and a false verbose flag.
 */
package app.ui;

public final class ChartConstants2 {
	public static final String NAME = null;
	static {
		StringTable.decodeString(ChartConstants2.class, 667);
	}

	public static final String TAG = null;
	public static final boolean VERBOSE = false;
}
