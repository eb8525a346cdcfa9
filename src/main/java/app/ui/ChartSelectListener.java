package app.ui;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Hands the candle under a selected entry to the screen. The entry's x is the candle's index.
 */
public class ChartSelectListener {

    private final ChartView2 chart;
    private final LineDataSet dataSet;
    private final ValueFormatter formatter;
    private final List<DataPoint> dataList;

    public ChartSelectListener(ChartView2 chart, LineDataSet dataSet, ValueFormatter formatter, List<DataPoint> dataList) {
        this.chart = chart;
        this.dataSet = dataSet;
        this.formatter = formatter;
        this.dataList = dataList;
    }

    public void onValueSelected(Entry entry) {
        int index = (int) entry.getX();
        if (index >= 0 && index < dataList.size()) {
            formatter.onChartAction(dataList.get(index));
        }
    }
}
