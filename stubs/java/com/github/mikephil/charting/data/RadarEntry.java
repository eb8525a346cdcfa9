// Stand-in for MPAndroidChart's radar entry (com.github.mikephil.charting, not served): used only as a type.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float x, float value) {
        super(x, value);
    }
}
