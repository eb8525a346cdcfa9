/*
 * Holds three static int keys that StringTable.loadFields fills when the class loads.
 */
package app.ui;

public final class ResourceKeys2 {
	public static int firstKey;

	public static int secondKey;

	public static int thirdKey;

	private ResourceKeys2() {
	}

	static {
		StringTable.loadFields(ResourceKeys2.class, 435);
	}
}
