package app.ui;

public final class BottomSheetThemeHolder {
	/**
	 * A single counter shared by every user of the class, with no instances.
	 */
	public static int sequence;

	static {
		StringTable.decodeString(BottomSheetThemeHolder.class, 1738);
	}

	private BottomSheetThemeHolder() {
	}
}
