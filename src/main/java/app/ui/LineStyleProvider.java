package app.ui;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set drawn with lines: the highlight lines it shows, their width and dash.
 */
public interface LineStyleProvider<T extends Entry> extends ChartEntry<T> {

    boolean isDrawVerticalLines();

    boolean isDrawHorizontalLines();

    float getLineWidth();

    DashPathEffect getDashPathEffect();
}
