package app.ui;

import android.content.Context;

/**
 * The marker a chart shows over the entry under the finger, inflated from the given layout.
 */
public class ChartTouchListener extends MarkerView {

    public ChartTouchListener(ChartView2 chart, Context context, int layoutResource) {
        super(context, layoutResource);
        setChart(chart);
    }
}
