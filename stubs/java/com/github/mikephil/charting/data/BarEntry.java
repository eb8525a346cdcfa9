// Stand-in for MPAndroidChart's bar entry (com.github.mikephil.charting, not served): a bar, plain or stacked.
package com.github.mikephil.charting.data;

import app.ui.StackRange;

public class BarEntry extends Entry {

    private final float[] yVals;
    private final StackRange[] ranges;
    private final float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
        this.ranges = new StackRange[0];
        this.negativeSum = y < 0 ? -y : 0f;
    }

    /**
     * A stacked bar: y is the sum of the values. The ranges follow the way BarBuffer lays the
     * segments out: positives stack up from 0, negatives up from minus the negative sum.
     */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
        float neg = 0f;
        for (float v : vals) {
            if (v < 0) neg -= v;
        }
        this.negativeSum = neg;
        this.ranges = new StackRange[vals.length];
        float posY = 0f;
        float negY = -neg;
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0) {
                ranges[i] = new StackRange(negY, negY - v);
                negY -= v;
            } else {
                ranges[i] = new StackRange(posY, posY + v);
                posY += v;
            }
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) s += v;
        return s;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    /** The size of the negative part of the stack, as a positive number. */
    public float getNegativeSum() {
        return negativeSum;
    }

    public StackRange[] getRanges() {
        return ranges;
    }
}
