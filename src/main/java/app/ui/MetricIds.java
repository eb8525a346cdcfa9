/*
 * Static holder for a layout id; first use of the class triggers StringTable.load.
 */
package app.ui;

public final class MetricIds {

    private MetricIds() {}

    public static int layoutId;

    static {
        StringTable.load(MetricIds.class, 1636);
    }
}
