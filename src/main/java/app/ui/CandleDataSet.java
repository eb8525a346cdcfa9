/*
 * Adds candle styling to LineStyleProvider: shadow and border flags, bar spacing, and separate
 * colors and paint styles for increasing, decreasing and neutral candles.
 */
package app.ui;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends LineStyleProvider<CandleEntry> {
    boolean isShadowEnabled();

    boolean isBordersVisible();

    Paint.Style getDecreasingPaintStyle();

    float getBarSpace();

    int getDecreasingColor();

    float getShadowWidth();

    int getIncreasingColor();

    int getShadowColor();

    Paint.Style getIncreasingPaintStyle();

    int getNeutralColor();
}
