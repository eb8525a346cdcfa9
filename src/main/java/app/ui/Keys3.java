/*
 * Declares three null string fields and a false flag; class initialization also registers the
 * class with StringTable.
 */
package app.ui;

public final class Keys3 {
	public static final String keyA;
	public static final String keyB;
	public static final boolean flagEnabled = false;
	public static final String keyD;
	
	static {
		keyA = null;
		keyB = null;
		keyD = null;
		StringTable.loadStrings(Keys3.class,29);
	}
}
