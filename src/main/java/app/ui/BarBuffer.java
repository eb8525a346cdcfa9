/*
 * Turns a bar data set into a flat float array of rectangles, four floats per bar in the order
 * left, top, right, bottom. drawDataSet walks the entries up to the X animation phase and writes
 * one rectangle for each plain entry, or one for each segment of a stacked entry. Bar heights are
 * scaled by the Y phase, and reset() is called at the end. The width and direction setters must be
 * called before drawDataSet for them to take effect; buffer, index, phaseX, phaseY and reset come
 * from ChartBuffer.
 */
package app.ui;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends ChartBuffer<BarDataSource> {

    protected int dataSetIndex = 0;
    protected int maxBars;
    protected boolean stackedMode;
    protected boolean drawUpward = false;
    /**
     * Width in x-axis units; the default of 1 makes each bar reach half a unit on either side of
     * its entry's x.
     */
    protected float barWidth = 1;

    public BarBuffer(int size, int dataSetCount, boolean stacked) {
        super(size);
        maxBars = dataSetCount;
        stackedMode = stacked;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int index) {
        dataSetIndex = index;
    }

    public void setDrawUpward(boolean value) {
        drawUpward = value;
    }

    /**
     * Writes one rectangle at index and moves index on by four, so the buffer must have room for
     * four more floats or an array index exception is thrown.
     */
    protected void addBarRect(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void drawDataSet(BarDataSource barDataSet) {

        // entryCount is a float, so a partial phase rounds up: 10 entries with phaseX 0.55 give
        // 5.5, and the loop i < 5.5 runs i = 0..5, which is six bars.
        final float entryCount = barDataSet.getEntryCount() * phaseX;
        final float barWidthHalf = barWidth / 2.0f;

        for (int i = 0; i < entryCount; i ++) {

            final BarEntry barEntry = barDataSet.getEntryForIndex(i);
            // A null entry adds no rectangle, so the written floats can number fewer than four per
            // entry.
            if (barEntry == null) {
                continue;
            }
            final float xPosition = barEntry.getX();
            final float value = barEntry.getY();
            final float[] vals = barEntry.getYVals();

            float bottomLeftX;
            float topLeftY;
            float topRightX;
            float bottomRightY;

            // Plain path, also taken in stacked mode by entries that have no per-segment values.
            if (!stackedMode || vals == null) {

                bottomLeftX = xPosition - barWidthHalf;
                topRightX = xPosition + barWidthHalf;
                // The direction decides which edge holds the value. Upward, value 3 gives top 0
                // and bottom 3, and value -2 gives top -2 and bottom 0. Otherwise, 3 gives top 3
                // and bottom 0, and -2 gives top 0 and bottom -2.
                if (drawUpward) {
                    if (value >= 0)
                        bottomRightY = value;
                    else
                        bottomRightY = 0;
                    if (value <= 0)
                        topLeftY = value;
                    else
                        topLeftY = 0;
                } else {
                    if (value >= 0)
                        topLeftY = value;
                    else
                        topLeftY = 0;
                    if (value <= 0)
                        bottomRightY = value;
                    else
                        bottomRightY = 0;
                }

                // If the top is positive it is scaled by phaseY, otherwise the bottom is; in the
                // default direction that is the non-zero edge, so value 4 with phaseY 0.5 gives
                // top 2 and bottom 0.
                if (topLeftY > 0)
                    topLeftY *= phaseY;
                else
                    bottomRightY *= phaseY;

                addBarRect(bottomLeftX, topLeftY, topRightX, bottomRightY);

            } else {

                // posY stacks positive segments upward from 0, while negY starts at minus the
                // entry's negative sum and each negative segment adds its magnitude; vals {2, 3}
                // give segments 0..2 and then 2..5.
                float posY = 0.0f;
                float negY = -barEntry.getNegativeSum();
                float yStart = 0.0f;

                for (int k = 0; k < vals.length; k++) {

                    final float value1 = vals[k];

                    // A zero segment, while either running sum is still zero, becomes a
                    // zero-height rectangle at 0 and moves neither sum.
                    if (value1 == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        yStart = value1;
                        topLeftY = yStart;
                    } else if (value1 >= 0.0f) {
                        topLeftY = posY;
                        yStart = posY + value1;
                        posY = yStart;
                    } else {
                        topLeftY = negY;
                        yStart = negY + Math.abs(value1);
                        negY += Math.abs(value1);
                    }

                    bottomLeftX = xPosition - barWidthHalf;
                    topRightX = xPosition + barWidthHalf;
                    // Orders the two edges for the chosen direction; unlike the plain path, both
                    // edges are then scaled by phaseY.
                    if (drawUpward) {
                        bottomRightY = topLeftY >= yStart ? topLeftY : yStart;
                        topLeftY = topLeftY <= yStart ? topLeftY : yStart;
                    } else {
                        bottomRightY = topLeftY <= yStart ? topLeftY : yStart;
                        topLeftY = topLeftY >= yStart ? topLeftY : yStart;
                    }

                    topLeftY *= phaseY;
                    bottomRightY *= phaseY;
                    addBarRect(bottomLeftX, topLeftY, topRightX, bottomRightY);
                }
            }
        }

        reset();
    }
}
