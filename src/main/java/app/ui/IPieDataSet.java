package app.ui;

import com.github.mikephil.charting.data.PieEntry;

/**
 * A data set of pie slices: the space between them, the radius, and where and how their values
 * and labels are written.
 */
public interface IPieDataSet extends ChartEntry<PieEntry> {

    float getSliceSpace();

    boolean isHighlightEnabled();

    float getValueTextSize();

    ValuePosition getXValuePosition();

    ValuePosition getYValuePosition();

    int getValueTextColor();

    float getValueLineWidth();

    float getRadius();

    float getValueLinePart1OffsetPercentage();

    float getValueLinePart2Length();

    boolean isDrawEntryLabels();
}
