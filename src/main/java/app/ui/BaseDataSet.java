package app.ui;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The label and colours of a data set; its entries are kept by subclasses.
 */
public abstract class BaseDataSet<T extends Entry> implements ChartEntry<T> {

    protected List<Integer> colors = new ArrayList<>();
    private final String label;

    public BaseDataSet(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The first colour, or black while none is set. */
    @Override
    public int getColor() {
        return colors.isEmpty() ? Color.BLACK : colors.get(0);
    }

    /** Called after the entries change, so the bounds follow them. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }
}
