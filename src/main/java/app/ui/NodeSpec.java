package app.ui;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set whose points are drawn as shapes: their size, the hole inside them and its colour,
 * and the width of their border.
 */
public interface NodeSpec extends LineStyleProvider<Entry> {

    float getSize();

    float getInnerRadius();

    int getInnerColor();

    float getBorderWidth();
}
