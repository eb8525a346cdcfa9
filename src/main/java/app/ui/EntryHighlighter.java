/*
 * Builds a highlight for a pie chart by taking the entry at the given index from the chart's
 * single data set and copying its y value.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

public class EntryHighlighter extends BaseHighlighter<PieChart> {

    public EntryHighlighter(PieChart zoomableChart) {
        super(zoomableChart);
    }

    @Override
    public ChartHighlight getHighlight(int xAxisIndex, float x, float y) {
        ChartDataSet i = chart.getData().getDataSet();
        Entry entry = i.getEntryForIndex(xAxisIndex);

        return new ChartHighlight(xAxisIndex,
                entry.getY(), x, y, 0, i.getAxisDependency());
    }
}
