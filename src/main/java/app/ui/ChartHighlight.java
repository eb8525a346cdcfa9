/*
 * Holds one highlighted chart value: its x and y, an axis index, an optional data index and stack
 * index, two offsets, a pixel position set later, and an AxisDependency. The four constructors
 * chain so that the shorter ones leave unset fields at their defaults. isSameAs matches highlights
 * by axis, x, data index and stack index.
 */
package app.ui;

import androidx.annotation.NonNull;

/**
 * Object representing a highlighted value on the chart.
 * It contains information of its axis, stack and datasets.
 */
public class ChartHighlight {
    /**
     * Given only by the two six- and seven-argument constructors; the other two constructors leave
     * it null.
     */
    private AxisDependency bounds;

    /** the x-index of the highlighted value */
    private float x;

    /** the y-index of the highlighted value */
    private float y;

    /** x-position in pixels */
    private float pixelX;

    /** y-position in pixels */
    private float pixelY;

    /** the axis the highlighted value belongs to */
    private int axis;

    /** the index of the stack-entry of the highlighted value */
    private int stackIndex = -1;

    /**
     * Stays -1 unless a constructor taking dataIndex sets it; hasDataIndex reports whether it is
     * zero or more.
     */
    private int dataIndex = -1;

    /**
     * Filled from the xPx argument of the long constructors and read back by getXOffset; it stays
     * 0 with the short constructors.
     */
    private float xOffset;

    /**
     * Filled from yPx the same way and read by getYOffset.
     */
    private float yOffset;

    /**
     * Stores xPx and yPx as the offsets; pixelX and pixelY stay 0 until setPixelPosition is
     * called.
     */
    public ChartHighlight(float x, float y, float xPx, float yPx, int axis, AxisDependency bounds) {
        this.x = x;
        this.y = y;
        this.xOffset = xPx;
        this.yOffset = yPx;
        this.axis = axis;
        this.bounds = bounds;
    }

    public ChartHighlight(float x, float y, int axis) {
        this.x = x;
        this.y = y;
        this.axis = axis;
    }

    /**
     * Leaves y as NaN, so y holds no value for highlights built this way, and stackIndex stays -1.
     */
    public ChartHighlight(float x, int axis, int dataIndex) {
        this(x, Float.NaN, axis);
        this.dataIndex = dataIndex;
    }

    public ChartHighlight(float x, float y, float xPx, float yPx, int axis, int dataIndex, AxisDependency bounds) {
        this(x, y, xPx, yPx, axis, bounds);
        this.dataIndex = dataIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public void setStackIndex(int value) {
        stackIndex = value;
    }

    public int getAxis() {
        return axis;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    /**
     * True for 0 and above; the default -1 and any other negative value count as absent.
     */
    public boolean hasDataIndex() {
        return dataIndex >= 0;
    }

    public AxisDependency getBounds() {
        return bounds;
    }

    public void setPixelPosition(float x, float y) {
        pixelX = x;
        pixelY = y;
    }

    public float getPixelX() {
        return pixelX;
    }

    public float getPixelY() {
        return pixelY;
    }

    /**
     * y, the offsets, the pixel position and bounds play no part in the match. Because x is
     * compared with ==, a highlight whose x is NaN never matches anything, not even itself.
     */
    public boolean isSameAs(ChartHighlight h) {
        if (h == null)
            return false;
        return this.axis == h.axis
                && this.x == h.x
                && this.dataIndex == h.dataIndex
                && this.stackIndex == h.stackIndex;
    }

    @Override
    @NonNull
    public String toString() {
        // Joins x, y, axis and dataIndex with separator strings from StringTable; stackIndex is
        // left out.
        return StringTable.decodeString(53238) + x + StringTable.decodeString(53239) + y
                + StringTable.decodeString(53240) + axis + StringTable.decodeString(53241) + dataIndex;
    }
}
