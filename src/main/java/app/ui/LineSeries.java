package app.ui;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One line of a line chart: its points in x order and how it is painted.
 */
public interface LineSeries {

    String getLabel();

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    boolean isFilled();

    int getFillColor();

    int getFillAlpha();
}
