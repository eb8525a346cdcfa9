package app.ui;

import java.util.List;

/**
 * When a touch on the chart ends, clears the highlight and tells the screen to show the latest
 * values again.
 */
public class ChartSelectionListener {

    private final ChartView2 chart;
    private final ValueFormatter formatter;
    private final LineDataSet dataSet;
    private final List<DataPoint> dataList;

    public ChartSelectionListener(ChartView2 chart, ValueFormatter formatter, LineDataSet dataSet, List<DataPoint> dataList) {
        this.chart = chart;
        this.formatter = formatter;
        this.dataSet = dataSet;
        this.dataList = dataList;
    }

    public void onChartGestureEnd() {
        chart.clearHighlight();
        formatter.onRefresh();
    }
}
