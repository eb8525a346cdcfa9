/*
 * Picks the bar under a touch point in a bar chart. It starts from the base highlighter's choice
 * and, when the data set is stacked, narrows that choice to one stack segment of the entry.
 * getHighlight turns the touch into chart values, getStackedHighlight finds the entry and its
 * segment, and getStackIndex maps a value to a segment index. getDistance compares x only.
 */
package app.ui;

import com.github.mikephil.charting.data.BarEntry;

public class BarHighlighter extends ChartHighlighter<ChartProvider1> {

    public BarHighlighter(ChartProvider1 chart) {
        super(chart);
    }

    @Override
    public ChartHighlight getHighlight(float x, float y) {

        ChartHighlight high = super.getHighlight(x, y);
        if (high == null) {
            return null;
        }

        // Touch pixels become chart values here; the y value is what later selects a stack
        // segment.
        PointD pos = getValsForTouch(x, y);
        BarDataSource set = chart.getBarData().getDataSetByIndex(high.getAxis());

        if (set.isStacked()) {
            return getStackedHighlight(high, set, (float) pos.x, (float) pos.y);
        }

        PointD.recycle(pos);

        return high;
    }

    public ChartHighlight getStackedHighlight(ChartHighlight highlight, BarDataSource set, float pos, float y) {

        BarEntry barEntry = set.getEntryForXValue(pos, y);

        if (barEntry == null) {
            return null;
        }

        // An entry without per-stack values is a plain bar, so the base highlight is kept
        // unchanged.
        if (barEntry.getYVals() == null) {
            return highlight;
        }

        StackRange[] ranges = barEntry.getRanges();

        if (ranges.length > 0) {
            int stackIndex = getStackIndex(ranges, y);
            // The highlight's pixel position is placed at the top (to) of the chosen segment,
            // converted through the transformer of the data set's axis.
            PointD pt = chart.getTransformer(set.getAxisDependency())
                    .getValues(highlight.getX(), ranges[stackIndex].to);

            ChartHighlight stackedHigh = new ChartHighlight(barEntry.getX(), barEntry.getY(), (float) pt.x, (float) pt.y,
                    highlight.getAxis(), stackIndex, highlight.getBounds());

            // Recycle the pixel PointD value
            PointD.recycle(pt);

            return stackedHigh;
        }

        return null;
    }

    protected int getStackIndex(StackRange[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }

        int stackIndex = 0;
        for (StackRange range : ranges) {
            if (range.contains(value)) {
                return stackIndex;
            }
            stackIndex++;
        }

        // Example: ranges 0–5 and 5–8 with value 10 match nothing; 10 is above the last range's
        // from of 5, so index 1 is returned, while a value of -3 gives 0.
        int length = Math.max(ranges.length - 1, 0);
        return (value > ranges[length].from) ? length : 0;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    @Override
    public ChartData3 getChartData() {
        return chart.getBarData();
    }
}
