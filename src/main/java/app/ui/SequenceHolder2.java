package app.ui;

public final class SequenceHolder2 {
	/**
	 * A single counter shared by every user of the class, with no instances.
	 */
	public static int sequence;

	static {
		StringTable.decodeString(SequenceHolder2.class, 1738);
	}

	private SequenceHolder2() {
	}
}
