package app.ui;

import java.util.List;

/**
 * {@link ChartData3} holding {@link LineSeries} entries.
 */
public class ValueList extends ChartData3<LineSeries> {

    /**
     * Constructs a new ValueList object that contains no entries.
     */
    public ValueList() {
        super();
    }

    /**
     * Constructs a new ValueList object that contains the given entries.
     *
     * @param dataSets the entries to include.
     */
    public ValueList(List<LineSeries> dataSets) {
        super(dataSets);
    }

    /**
     * Constructs a new ValueList object that contains the given entries.
     *
     * @param dataSets the entries to include.
     */
    public ValueList(LineSeries... dataSets) {
        // A call with no arguments resolves to the no-argument constructor, not this one.
        super(dataSets);
    }

}
