// Stand-in for MPAndroidChart's candle entry (com.github.mikephil.charting, not served): used only as a type.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
