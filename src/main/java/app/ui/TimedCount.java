/*
 * Pairs a millisecond time with a count, and provides a shared EMPTY instance holding time 0 and
 * count 0. The static block loads this class's StringTable entries before EMPTY is built, and
 * toString joins the simple class name and both fields with decoded separators.
 */
package app.ui;

public class TimedCount {
    static final TimedCount EMPTY;
    static final int ZERO = 0;
    final int count;
    final long timeMillis;

    static {
        // Strings load before EMPTY is built, so a toString call on it can already decode its
        // separators.
        StringTable.loadStrings(TimedCount.class, 560);
        EMPTY = new TimedCount(0L, 0);
    }

    TimedCount(long j, int i) {
        this.timeMillis = j;
        this.count = i;
    }

    @Override // java.lang.Object
    public String toString() {
        return getClass().getSimpleName() + StringTable.decodeString(14322) + this.timeMillis + StringTable.decodeString(14323) + this.count + StringTable.decodeString(14324);
    }
}
