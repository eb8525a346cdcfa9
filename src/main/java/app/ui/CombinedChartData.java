/*
 * Combines up to five chart data objects (line, bar, scatter, bubble, candle) into one. Their data
 * sets are merged into a single list, and their bounds into one set of min and max values. Each
 * setter stores its object and calls notifyDataChanged, which refreshes every non-null child and
 * then reruns calcMinMax, so the merged bounds follow the current children. Highlights address a
 * child by its position in getAllData, which lists the non-null children in the order bar,
 * scatter, bubble, candle, line.
 */
package app.ui;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the line, bar, scatter, bubble and candle data objects all at once.
 */
@SuppressWarnings("rawtypes")
public class CombinedChartData extends ChartData3<ChartEntry<? extends Entry>> {

    /**
     * Any of these may be null; a null child is skipped everywhere, which shifts the positions of
     * the children after it.
     */
    private TweenGroup lineData;
    private ValueList barData;
    private GroupedBarDataSet scatterData;
    private BubbleChartData bubbleData;
    private CandleChartData candleData;

    public CombinedChartData() {
        super();
    }

    public void setBarData(ValueList data) {
        barData = data;
        notifyDataChanged();
    }

    public void setScatterData(GroupedBarDataSet data) {
        scatterData = data;
        notifyDataChanged();
    }

    public void setBubbleData(BubbleChartData data) {
        bubbleData = data;
        notifyDataChanged();
    }

    public void setCandleData(CandleChartData data) {
        candleData = data;
        notifyDataChanged();
    }

    public void setLineData(TweenGroup data) {
        lineData = data;
        notifyDataChanged();
    }

    /**
     * Built anew on each call, so positions depend on which children are set: with only bar and
     * line set, line is index 1, and with only line set it is index 0.
     */
    public List<ChartData3> getAllData() {
        List<ChartData3> dataObjects = new ArrayList<ChartData3>();

        if (barData != null) {
            dataObjects.add(barData);
        }

        if (scatterData != null) {
            dataObjects.add(scatterData);
        }

        if (bubbleData != null) {
            dataObjects.add(bubbleData);
        }

        if (candleData != null) {
            dataObjects.add(candleData);
        }

        if (lineData != null) {
            dataObjects.add(lineData);
        }

        return dataObjects;
    }

    @Override
    public void calcMinMax() {
        // The merged list is rebuilt from scratch on every recompute, so it always mirrors the
        // children's current data sets.
        if (dataSets == null) {
            dataSets = new ArrayList<>();
        }
        dataSets.clear();

        // Bounds start at opposite extremes so the first child replaces them; with no children
        // they stay at these values, for example yMax remains -Float.MAX_VALUE.
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;

        leftAxisMax = -Float.MAX_VALUE;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -Float.MAX_VALUE;
        rightAxisMin = Float.MAX_VALUE;

        for (ChartData3 data : getAllData()) {
            // Each child recomputes its own bounds first, so the values read below are current.
            data.calcMinMax();

            List sets = data.getDataSets();
            dataSets.addAll(sets);

            // higher values
            if (data.getYMax() > yMax)
                yMax = data.getYMax();

            // lower values
            if (data.getYMin() < yMin)
                yMin = data.getYMin();

            // Example: bar data spanning x 0 to 10 and line data spanning x 2 to 15 give xMin 0
            // and xMax 15.
            if (data.getXMax() > xMax)
                xMax = data.getXMax();

            if (data.getXMin() < xMin)
                xMin = data.getXMin();

            // higher values
            if (data.leftAxisMax > leftAxisMax)
                leftAxisMax = data.leftAxisMax;

            // lower values
            if (data.leftAxisMin < leftAxisMin)
                leftAxisMin = data.leftAxisMin;

            // higher values
            if (data.rightAxisMax > rightAxisMax)
                rightAxisMax = data.rightAxisMax;

            // lower values
            if (data.rightAxisMin < rightAxisMin)
                rightAxisMin = data.rightAxisMin;
        }
    }

    public TweenGroup getLineData() {
        return lineData;
    }

    public ValueList getBarData() {
        return barData;
    }

    public GroupedBarDataSet getScatterData() {
        return scatterData;
    }

    public BubbleChartData getBubbleData() {
        return bubbleData;
    }

    public CandleChartData getCandleData() {
        return candleData;
    }

    public ChartData3 getDataByIndex(int index) {
        return getAllData().get(index);
    }

    @Override
    public void notifyDataChanged() {
        // Children are refreshed before calcMinMax because calcMinMax reads their bounds.
        if (barData != null)
            barData.notifyDataChanged();

        if (scatterData != null)
            scatterData.notifyDataChanged();

        if (candleData != null)
            candleData.notifyDataChanged();

        if (bubbleData != null)
            bubbleData.notifyDataChanged();

        if (lineData != null)
            lineData.notifyDataChanged();

        calcMinMax();
    }

    @Override
    public Entry getEntryByHighlight(ChartHighlight highlight) {
        // The stack index picks the child by its getAllData position and the axis value picks a
        // data set within it; either one out of range gives null.
        if (highlight.getStackIndex() >= getAllData().size())
            return null;
        ChartData3 data = getDataByIndex(highlight.getStackIndex());

        if (highlight.getAxis() >= data.getDataSetCount())
            return null;

        for (Object item : data.getDataSetByIndex(highlight.getAxis()).getEntriesForXValue(highlight.getX())) {
            Entry entry = (Entry) item;
            // A NaN y in the highlight accepts the first entry at that x; otherwise the entry's y
            // must match exactly.
            if (entry.getY() == highlight.getY() || Float.isNaN(highlight.getY()))
                return entry;
        }
        return null;
    }

    public ChartEntry<? extends Entry> getDataSetByHighlight(ChartHighlight highlight) {
        if (highlight.getStackIndex() >= getAllData().size())
            return null;

        ChartData3 data = getDataByIndex(highlight.getStackIndex());

        if (highlight.getAxis() >= data.getDataSetCount()) {
            return null;
        }

        // Unlike getEntryByHighlight, this returns the whole data set at the axis position rather
        // than one entry.
        return (ChartEntry) data.getDataSets().get(highlight.getAxis());
    }

    public int indexOfData(ChartDataBase data) {
        // Returns -1 when the object is not one of the current non-null children.
        return getAllData().indexOf(data);
    }

    @Override
    @Deprecated
    public boolean removeEntryByXValue(float xValue, int axis) {
        // Removal by x value or by entry is not supported on the combined object: it logs and
        // returns false, so removal has to go to the child itself.
        Log.e(StringTable.decodeString(24347), StringTable.decodeString(24348));
        return false;
    }

    @Override
    @Deprecated
    public boolean removeEntry(Entry entry, int axis) {
        Log.e(StringTable.decodeString(24349), StringTable.decodeString(24350));
        return false;
    }

    @Override
    public boolean removeDataSet(ChartEntry<? extends Entry> set) {
        boolean removed = false;
        for (ChartData3 data : getAllData()) {
            // Stops at the first child that reports removing the set.
            removed = data.removeDataSet(set);
            if (removed) {
                break;
            }
        }
        return removed;
    }

    @Override
    @Deprecated
    public boolean removeDataSetByIndex(int index) {
        // Removal by index is not supported here; it logs and returns false.
        Log.e(StringTable.decodeString(24345), StringTable.decodeString(24346));
        return false;
    }
}
