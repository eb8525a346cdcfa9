/*
 * Source of bar chart entries exposing colors, bar width, stacking, stack labels and index.
 */
package app.ui;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSource extends ChartEntry<BarEntry> {
    int getColorCount();

    float getBarWidth();

    int getStackSize();

    boolean isStacked();

    int getLabelCount();

    String[] getStackLabels();

    int getIndex();
}
