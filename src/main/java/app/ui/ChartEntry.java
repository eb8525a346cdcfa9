package app.ui;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A data set of entries kept in ascending x order, with the bounds of its values and the colour
 * it is drawn in.
 */
public interface ChartEntry<T extends Entry> {

    /** Recomputes the x and y bounds from all entries. */
    void calcMinMax();

    /** Recomputes the y bounds from the entries whose x lies between from and to. */
    void setRange(float from, float to);

    int getEntryCount();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** Adds the entry at the place its x keeps the order. */
    void addEntryOrdered(T entry);

    void clear();

    boolean addEntry(T entry);

    boolean removeEntry(T entry);

    int indexOf(Entry entry);

    T getEntryForXValue(float xValue, float closestToY, Rounding rounding);

    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForIndex(int index);

    int getEntryIndex(float xValue, float closestToY, Rounding rounding);

    List<T> getEntriesForXValue(float xValue);

    int getColor();
}
