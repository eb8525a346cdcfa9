package app.ui;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Data set for the pie chart.
 */
@SuppressWarnings("unused")
public class PieDataSet extends EntryDataSet<PieEntry> implements IPieDataSet {

    /**
     * Highlighting is off until enabled.
     */
    private boolean highlightEnabled;
    private float sliceSpace = 0f;
    /**
     * This default is not passed through density conversion, unlike values given to the setter.
     */
    private float valueTextSize = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private int valueTextColor = Color.BLACK;
    private float valueLineWidth = 1f;
    private float radius = 75f;
    /**
     * A fraction of the slice size, used when values sit outside the slice.
     */
    private float valueLinePart1OffsetPercentage = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private boolean drawEntryLabels = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Entries are copied one by one, but the copy's colors field points at the same list. Only
     * slice space and text size carry over; every other setting starts at its default.
     */
    @Override
    public EntryDataSet<PieEntry> copy3() {
        List<PieEntry> yVals = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            yVals.add(values.get(i).copy());
        }
        PieDataSet copied = new PieDataSet(yVals, getLabel());
        copied.colors = colors;
        copied.sliceSpace = sliceSpace;
        copied.valueTextSize = valueTextSize;
        return copied;
    }

    /**
     * Null entries are ignored. Otherwise the entry only feeds the min/max bounds.
     */
    @Override
    public void calcMinMax(PieEntry e) {
        if (e == null) {
            return;
        }
        calcMinMaxY(e);
    }

    /**
     * Sets the space that is left out between the piechart-slices, default: 0 --> no space, maximum 20f
     */
    public void setMaxSliceSpace(float sliceSpace) {
        // Clamped to 0..20 dp before conversion, so 25 becomes 20 dp and the stored value is in
        // pixels.
        if (sliceSpace > 20)
            sliceSpace = 20;
        if (sliceSpace < 0)
            sliceSpace = 0;
        this.sliceSpace = DensityUtil.convertDpToPixel(sliceSpace);
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * Sets the text size of the value inside the piechart in dp. Default: 18f
     */
    public void setValueTextSize(float size) {
        // Stored in pixels, so the getter returns pixels, not the dp that was passed in.
        valueTextSize = DensityUtil.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }

    /**
     * Sets the position of the name labels of the entries that are used for the pie chart.
     */
    public void setXValuePosition(ValuePosition xValuePosition) {
        this.xValuePosition = xValuePosition;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    /**
     * Sets the position of the values inside the piechart.
     */
    public void setYValuePosition(ValuePosition yValuePosition) {
        this.yValuePosition = yValuePosition;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    /**
     * Sets the color the value-text (color in which the value inside the piechart is drawn) should have
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public float getValueLineWidth() {
        return valueLineWidth;
    }

    /**
     * Sets the line width of the value line that is drawn outside the piechart.
     */
    public void setValueLineWidth(float valueLineWidth) {
        this.valueLineWidth = valueLineWidth;
    }

    @Override
    public float getRadius() {
        return radius;
    }

    /**
     * Sets the radius of the pie-chart. Default: 75f
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public float getValueLinePart1OffsetPercentage() {
        return valueLinePart1OffsetPercentage;
    }

    /**
     * When valuePosition is OutsideSlice, indicates offset as percentage out of the slice size
     */
    public void setValueLinePart1OffsetPercentage(float offset) {
        this.valueLinePart1OffsetPercentage = offset;
    }

    @Override
    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    /**
     * When valuePosition is OutsideSlice, this allows variating the line length
     */
    public void setValueLinePart2Length(float length) {
        this.valueLinePart2Length = length;
    }

    @Override
    public boolean isDrawEntryLabels() {
        return drawEntryLabels;
    }

    /**
     * set this to true to draw the x-value text of the entries, false if not. Default: true
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }
}
