package app.ui;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * A marker a chart draws over a highlighted entry.
 */
public interface ChartMarker {

    /** The marker's offset from the highlighted point. */
    IAxis getRenderBounds();

    /** The offset to draw with at the given point, kept inside the chart. */
    IAxis getRenderBoundsAt(float posX, float posY);

    /** Called with the entry before the marker is drawn for it. */
    void drawEntry(Entry entry, ChartHighlight highlight);

    /** Draws the marker at the given point. */
    void draw2(Canvas canvas, float posX, float posY);
}
