/*
 * Styling contract for radar chart data sets: highlight circle settings, fill alpha, and the web
 * lines' width, color and alpha.
 */
package app.ui;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarEntryDataSet extends LineStyleProvider<RadarEntry> {

    public boolean isDrawHighlightCircleEnabled();

    float getHighlightCircleRadius();

    float getHighlightCircleStrokeWidth();

    void setDrawHighlightCircleEnabled(boolean enabled);

    float getFillAlpha();

    int getWebLineWidth();

    int getWebColor();

    int getWebAlpha();

}
