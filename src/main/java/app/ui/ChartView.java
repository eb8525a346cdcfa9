package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the chart views: the data shown, the text shown without data, the marker and the
 * selection listeners.
 */
public abstract class ChartView<T> extends View {

    protected T chartData;
    protected String noDataText = "";
    protected ChartMarker marker;
    protected ChartSelectListener selectListener;
    protected ChartSelectionListener selectionListener;

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the data to show and redraws. */
    public void a(T data) {
        chartData = data;
        invalidate();
    }

    public T getData() {
        return chartData;
    }

    /** The text shown while there is no data. */
    public void a(String text) {
        noDataText = text;
    }

    /** The marker drawn over a highlighted entry. */
    public void b(ChartMarker marker) {
        this.marker = marker;
    }

    /** Hears which entry is selected. */
    public void a(ChartSelectListener listener) {
        selectListener = listener;
    }

    /** Hears when a touch on the chart ends. */
    public void a(ChartSelectionListener listener) {
        selectionListener = listener;
    }
}
