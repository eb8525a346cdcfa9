/*
 * Initializing the fields calls initialize, which registers this interface with StringTable and
 * returns true.
 */
package app.ui;

public interface Sentinels3 {
	String unsetLabel = null;
	String unsetName = null;
	boolean initialized = initialize();
	
	static boolean initialize() {
		StringTable.loadStrings(Sentinels3.class,616);
		return true;
	}
}
