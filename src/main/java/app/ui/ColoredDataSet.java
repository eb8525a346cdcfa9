package app.ui;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Data set that wraps a color field on top of data entries.
 */
@SuppressWarnings("unused")
public abstract class ColoredDataSet<T extends Entry> extends EntryDataSet<T> implements ChartEntry<T> {

    /**
     * Opaque rgb(255, 187, 115) is used for every entry until setColor replaces it.
     */
    protected int color = Color.rgb(255, 187, 115);

    public ColoredDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }
}
