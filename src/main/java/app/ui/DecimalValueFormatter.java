package app.ui;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/**
 * Formats values with a {@link DecimalFormat} and appends a fixed string.
 */
public class DecimalValueFormatter implements EntryValueFormatter, LabelFormatter {
    /**
     * Protected so subclasses can replace the pattern. The single-argument constructor stores the
     * given instance as is.
     */
    protected DecimalFormat formatter;

    public DecimalValueFormatter() {

        formatter = new DecimalFormat(StringTable.decodeString(27784));

    }

    /**
     * Constructor that accepts a self-made formatter.
     */
    public DecimalValueFormatter(DecimalFormat format) {
        this.formatter = format;
    }

    /**
     * @return the number of decimal places
     */
    public int getDecimalPlaces() {
        // Fixed at 1, whatever pattern the formatter uses.
        return 1;
    }

    @Override
    public String format(float value, XAxis axis) {
        // The axis argument is unused. The output is the formatted value plus a fixed suffix.
        return formatter.format(value) + StringTable.decodeString(27785);
    }

    @Override
    public String formatEntry(float value, Entry entry, int dataSetIndex, Anchor viewPortHandler) {
        // The entry, dataSetIndex and viewPortHandler arguments are unused. Only the value and a
        // fixed suffix appear.
        return formatter.format(value) + StringTable.decodeString(27786);
    }
}
