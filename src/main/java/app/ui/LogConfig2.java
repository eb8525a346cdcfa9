/*
 * Holds two null string fields and a false flag. Reads of debugFlag see an inlined false.
 */
package app.ui;

public final class LogConfig2 {
    public static final String tagPrimary = null;
    public static final String tagSecondary = null;
    /**
     * As a static final primitive with a literal initializer, this is a compile-time constant. The
     * compiler copies false into every reading class, so a later change to the field's stored
     * value does not reach those reads.
     */
    public static final boolean debugFlag = false;

    static {
        // This runs after the field initializers above, because constant variables and earlier
        // static initializers are handled first in textual order.
        StringTable.populateFields(LogConfig2.class, 600);
    }
}
