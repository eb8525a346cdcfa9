/*
 * Callback taking a position, a chart Entry and a data set, and returning an int.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

public interface EntryHandler {
    int handleEntry(int pos, Entry entry, ChartDataSet dataSetIn);
}
