package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets one chart shows, in drawing order.
 */
public class ChartData3<T> {

    protected List<T> dataSets;

    public ChartData3() {
        dataSets = new ArrayList<>();
    }

    public ChartData3(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    @SafeVarargs
    public ChartData3(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Null when the index is out of range. */
    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Recomputes the bounds of each data set after their entries changed. */
    public void notifyDataChanged() {
        for (T set : dataSets) {
            if (set instanceof ChartEntry) {
                ((ChartEntry<?>) set).calcMinMax();
            }
        }
    }

    /** The data set with the most entries, or null when there is none. */
    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : dataSets) {
            if (max == null || ((ChartEntry<?>) set).getEntryCount() > ((ChartEntry<?>) max).getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}
