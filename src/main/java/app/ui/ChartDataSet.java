/*
 * Declares the contract for a chart data set over entries of type T, a subtype of the charting
 * library's Entry. It groups entry storage and lookup: by index, by x value, by pixel position
 * with a Rounding choice, or nearest to a point. It also covers color lists, drawing style
 * (dashes, fill, stroke, icons, value text), visibility, highlighting and the set's value range
 * and statistics. The interface holds no state or logic itself, so every rule about bounds, empty
 * sets or duplicate entries lies with the implementing class.
 */
package app.ui;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {
    boolean addEntry(T entry);

    void clear();

    void clearValues();

    boolean containsEntry(T entry);

    int getColorByIndex(int index);

    int getColorIndex(int index);

    int getColorOf(int index);

    List<Integer> getColors();

    int getCount();

    DashPathEffect getDashPathEffect();

    ShapeCap getDataSetType();

    T getEntryAt(int index);

    int getEntryCount();

    T getEntryForPixel(float x, float y, Rounding rounding);

    int getEntryIndexForPixel(float x, float y, Rounding rounding);

    List<T> getEntriesForX(float x);

    AxisDependency getFillStyle();

    float getFillAlpha();

    AxisDependency getFormatter();

    int getIndexCount();

    String getLabel();

    float getMaxValue();

    float getMinimum();

    T getNearestEntry(float x, float y);

    float getSpacing();

    float getTextSize();

    IAxis getValueOffset();

    Typeface getValueTypeface();

    int indexOfEntry(T entry);

    boolean isAutoScale();

    boolean isDrawValues();

    boolean isEnabled();

    boolean isFillEnabled();

    boolean isHighlightEnabled();

    boolean isInRange(float value);

    boolean isStacked();

    boolean isStrokeEnabled();

    void replaceEntry(T entry);

    boolean removeColor(int index);

    boolean removeEntry(T entry);

    void setAxisDependency(AxisDependency axisDependency);

    void setColor(int color);

    void setColors(List<Integer> colors);

    void setDashed(boolean enabled);

    void setDrawIcons(boolean enabled);

    void setFormatter(AxisDependency formatter);

    void setGradientEnabled(boolean enabled);

    void setLabel(String label);

    void setRange(float min, float max);

    void setSpacing(float spacing);

    void setValueOffset(IAxis offset);

    void setValueTypeface(Typeface typeface);

    void setVisible(boolean visible);

    float getAverage();

    float getYMin();
}
