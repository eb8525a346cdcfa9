/*
 * Keeps the chart's full size and four edge offsets, and derives the drawing rectangle from them.
 * Both setters recompute contentRect at once, so either may be called first. getContentRect hands
 * out the one RectF the class owns, which later setter calls change in place for anyone still
 * holding it.
 */
package app.ui;

import android.graphics.RectF;

/**
 * The area of a chart view that the data is drawn in: the view less its offsets.
 */
public class Anchor {

    private final RectF contentRect = new RectF();
    private float width;
    private float height;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
        update();
    }

    public void setOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        update();
    }

    private void update() {
        // Right and bottom edges are measured in from the chart's far sides: a width of 100 with
        // offsets of 10 left and 20 right gives a rectangle from x 10 to x 80.
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float offsetLeft() {
        return offsetLeft;
    }

    public float offsetTop() {
        return offsetTop;
    }

    public float offsetRight() {
        return offsetRight;
    }

    public float offsetBottom() {
        return offsetBottom;
    }

    public float getChartWidth() {
        return width;
    }

    public float getChartHeight() {
        return height;
    }
}
