package app.ui;

import com.github.mikephil.charting.data.Entry;

/**
 * Turns a chart entry's value into the text drawn beside it.
 */
public interface EntryValueFormatter {
    String formatEntry(float value, Entry entry, int dataSetIndex, Anchor viewPortHandler);
}
