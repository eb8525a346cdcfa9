package app.ui;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A line of points with its paint settings. The one-letter setters are the names the chart code
 * calls.
 */
public class LineDataSet implements LineSeries {

    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK;
    private float lineWidth = 1f;
    private boolean filled;
    private int fillColor = Color.BLACK;
    private int fillAlpha = 255;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private boolean drawHighlightLine = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /** Line colour. */
    public void f(int color) {
        this.color = color;
    }

    /** Whether the area under the line is filled. */
    public void i(boolean filled) {
        this.filled = filled;
    }

    /** Fill colour. */
    public void m(int fillColor) {
        this.fillColor = fillColor;
    }

    /** Fill alpha, 0 to 255. */
    public void i(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    /** Whether each point gets a circle. */
    public void h(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    /** Whether each point's value is written beside it. */
    public void e(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Whether a highlighted point gets a horizontal line. */
    public void b(boolean drawHighlightLine) {
        this.drawHighlightLine = drawHighlightLine;
    }

    /** Line width in pixels. */
    public void g(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public boolean isDrawHighlightLine() {
        return drawHighlightLine;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public boolean isFilled() {
        return filled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }
}
