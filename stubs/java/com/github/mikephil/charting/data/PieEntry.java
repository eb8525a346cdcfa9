// Stand-in for MPAndroidChart's pie entry (com.github.mikephil.charting, not served): one slice value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float x, float value) {
        super(x, value);
    }

    public PieEntry copy() {
        return new PieEntry(getX(), getY());
    }
}
