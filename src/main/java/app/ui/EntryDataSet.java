/*
 * Base data set for chart entries that keeps an entry list, assumed sorted by ascending x,
 * together with cached x and y extremes. calcMinMax rebuilds the extremes from scratch, while the
 * add methods widen them and setRange recomputes only y. getEntryIndex is a binary search on x,
 * and the lookup, range and ordered-insert methods are built on it. Subclasses supply copy3.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class EntryDataSet<T extends Entry> extends BaseDataSet<T>  {

    protected List<T> values = null;

    /**
     * Each bound starts at the far opposite end, so the first entry checked sets both the min and
     * the max of its axis.
     */
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public EntryDataSet(List<T> values, String label) {
        super(label);
        this.values = values;

        if (values == null)
            this.values = new ArrayList<>();

        calcMinMax();
    }

    
    @Override
    public void calcMinMax() {

        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;

        // An empty set keeps the starting extremes set above.
        if (values == null || values.isEmpty()) {
            return;
        }

        for (T e : values) {
            calcMinMax(e);
        }
    }

    
    @Override
    public void setRange(float from, float to) {
        // Only the y extremes are recomputed, over entries from the index rounded down at from to
        // the index rounded up at to, inclusive. The x extremes stay as they were.
        if (values == null || values.isEmpty()) {
            return;
        }

        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;

        // NaN turns off the y tie-break inside getEntryIndex, so x alone decides the index.
        int fromIndex = getEntryIndex(from, Float.NaN, Rounding.DOWN);
        int endIndex = getEntryIndex(to, Float.NaN, Rounding.UP);

        for (int i = fromIndex; i <= endIndex; ++i) {
            // only recalculate y
            calcMinMaxY(values.get(i));
        }
    }

    
    
    /**
     * Widens the cached bounds to include e without rescanning the list. A null entry is ignored.
     */
    public void calcMinMax(T e) {

        if (e == null)
            return;

        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    
    protected void calcMinMaxX(T e) {

        if (e.getX() < mXMin)
            mXMin = e.getX();

        if (e.getX() > mXMax)
            mXMax = e.getX();
    }

    
    protected void calcMinMaxY(T e) {

        if (e.getY() < mYMin)
            mYMin = e.getY();

        if (e.getY() > mYMax)
            mYMax = e.getY();
    }

    
    @Override
    public int getEntryCount() {
        return values.size();
    }

    
    public List<T> getValues() {
        return values;
    }

    
    public void setValues(List<T> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    
    @Override
    public String toString() {
        // Output is the description followed by each entry's toString, each with a separator
        // appended.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getDescriptionString());
        for (int i = 0; i < values.size(); i++) {
            buffer.append(values.get(i).toString() + StringTable.decodeString(12905));
        }
        return buffer.toString();
    }

    
    public String getDescriptionString() {
        StringBuilder builder = new StringBuilder(StringTable.decodeString(12901));
        // A null label is replaced by fixed text, and the entry count sits between further fixed
        // pieces.
        builder.append(getLabel() == null ? StringTable.decodeString(12902) : getLabel()).append(StringTable.decodeString(12903)).append(values.size()).append(StringTable.decodeString(12904));
        return builder.toString();
    }

    
    @Override
    public float getYMin() {
        return mYMin;
    }

    
    @Override
    public float getYMax() {
        return mYMax;
    }

    
    @Override
    public float getXMin() {
        return mXMin;
    }

    
    @Override
    public float getXMax() {
        return mXMax;
    }

    
    @Override
    public void addEntryOrdered(T e) {
        if (e == null)
            return;

        if (values == null) {
            values = new ArrayList<>();
        }

        // The bounds are widened before insertion, whatever position the entry takes.
        calcMinMax(e);

        // Appends when the new x is not below the last x, and otherwise inserts at the index
        // rounded up. Example: with x values 1, 3, 5 and a new x of 4, the search gives index 2,
        // which yields 1, 3, 4, 5.
        if (values.size() > 0 && values.get(values.size() - 1).getX() > e.getX()) {
            int i = getEntryIndex(e.getX(), e.getY(), Rounding.UP);
            values.add(i, e);
        } else {
            values.add(e);
        }
    }

    @Override
    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        // Appends at the end without checking x order. Adding out of order therefore breaks the
        // sorted order that getEntryIndex relies on.
        List<T> valList = getValues();
        if (valList == null) {
            valList = new ArrayList<>();
            values = valList;
        }
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        return valList.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null)
            return false;
        if (values == null)
            return false;
        boolean removed = values.remove(e);
        if (removed) {
            // A removed entry may have been an extreme, so all bounds are rebuilt rather than
            // narrowed.
            calcMinMax();
        }
        return removed;
    }

    @Override
    public int indexOf(Entry entry) {
        return values.indexOf(entry);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        // getEntryIndex returns -1 only for a null or empty list, and that becomes null here.
        if (index > -1)
            return values.get(index);
        return null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (values == null || values.isEmpty())
            return -1;

        // This binary search narrows low..closest toward the entry nearest xValue by comparing
        // neighbours m and m+1. Example with x values 1, 3, 5, 7 and xValue 4: at m=1 both
        // distances are 1 and d1 is negative, so low becomes 2. At m=2 the distances are 1 against
        // 3, so closest becomes 2, which is x 5. DOWN then steps to index 1 (x 3), while UP and
        // CLOSEST keep index 2.
        int low = 0;
        int high = values.size() - 1;
        int closest = high;

        while (low < closest) {
            int m = (low + closest) / 2;

            float d1 = values.get(m).getX() - xValue;
            float d2 = values.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1);
            float ad2 = Math.abs(d2);

            if (ad2 < ad1) {
                // [m + 1] is closer to xValue
                // Search in an higher place
                low = m + 1;
            } else if (ad1 < ad2) {
                // [m] is closer to xValue
                // Search in a lower place
                closest = m;
            } else {
                // We have multiple sequential x-value with same distance
                if (d1 >= 0.0) {
                    // We need to return the lowest index
                    closest = m;
                } else if (d1 < 0.0) {
                    // We need to return the highest index
                    low = m + 1;
                }
            }
        }

        if (closest != -1) {
            float closestXValue = values.get(closest).getX();
            if (rounding == Rounding.UP) {
                // If rounding up, and found x-value is lower than specified x, and we can go upper...
                if (closestXValue < xValue && closest < values.size() - 1) {
                    ++closest;
                }
            } else if (rounding == Rounding.DOWN) {
                // If rounding down, and found x-value is upper than specified x, and we can go lower...
                if (closestXValue > xValue && closest > 0) {
                    --closest;
                }
            }

            // Search by closest to y-value
            if (!Float.isNaN(closestToY)) {
                // With a y target, the code first steps back to the first entry sharing the found
                // x. It then scans forward through that run, keeping the entry whose y is nearest
                // closestToY. On equal distance the earlier entry wins.
                while (closest > 0 && values.get(closest - 1).getX() == closestXValue)
                    closest -= 1;

                float closestYValue = values.get(closest).getY();
                int closestYIndex = closest;

                while (true) {
                    closest += 1;
                    if (closest >= values.size())
                        break;

                    final Entry value = values.get(closest);

                    if (value.getX() != closestXValue)
                        break;

                    if (Math.abs(value.getY() - closestToY) < Math.abs(closestYValue - closestToY)) {
                        closestYValue = value.getY();
                        closestYIndex = closest;
                    }
                }

                closest = closestYIndex;
            }
        }

        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        // Searches for an exact float match and returns an empty list when no entry has exactly
        // xValue. On a hit it steps back to the first equal x, then collects the run. For x values
        // 1, 2, 2, 2, 5 and xValue 2, m=2 hits, steps back to index 1, and indices 1 to 3 are
        // returned.
        int low = 0;
        int high = values.size() - 1;

        while (low <= high) {
            int m = (high + low) / 2;
            T entry = values.get(m);

            // if we have a match
            if (xValue == entry.getX()) {
                while (m > 0 && values.get(m - 1).getX() == xValue)
                    m--;

                // high is reused as the scan limit once a match is found, and the outer loop ends
                // after the run is collected.
                high = values.size();

                // loop over all "equal" entries
                for (; m < high; m++) {
                    entry = values.get(m);
                    if (entry.getX() == xValue) {
                        entries.add(entry);
                    } else {
                        break;
                    }
                }

                break;
            } else {
                if (xValue > entry.getX())
                    low = m + 1;
                else
                    high = m - 1;
            }
        }

        return entries;
    }

    
    public abstract EntryDataSet<T> copy3();

}
