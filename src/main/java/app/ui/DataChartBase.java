/*
 * Draws line series in a custom view. init builds the axes, view port handler and renderer, then
 * runs f(). Values map to pixels by stretching the data's x range, and the left axis's y range or
 * fixed bounds, across the view port's content rect. onSizeChanged passes each new view size to
 * the handler. onDraw shows the no-data text when every series is empty; otherwise it draws the
 * data, the legend and any highlight. Touch down or move highlights the entry nearest the finger
 * by pixel x and redraws; up or cancel reports the gesture's end.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * A chart of lines over x and y axes. It scales the data to the view less its offsets, draws it
 * through its renderer and, on touch, highlights the entry nearest the finger.
 */
public class DataChartBase<T extends ChartData3<? extends LineSeries>> extends ChartView<T> {

    protected ValueAnimator animator;
    protected Anchor viewPortHandler;
    protected ReleasableRenderer renderer;
    protected XAxis xAxis;
    protected YAxis leftAxis;
    protected YAxis rightAxis;
    protected ChartElement legend;
    protected ChartElement description;
    /**
     * Set by touch and read by onDraw; null means no highlight is drawn, and clearHighlight sets
     * it back to null.
     */
    protected Entry highlighted;
    protected boolean drawGridBackground;
    protected boolean drawBorders;
    protected boolean autoScaleMinMax;
    protected boolean doubleTapToZoom = true;
    protected boolean scaleEnabled = true;
    protected boolean dragEnabled = true;
    protected boolean pinchZoom;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    /**
     * Shared by the no-data text and the legend; init sets its color and size.
     */
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataChartBase(Context context) {
        super(context);
        init();
    }

    public DataChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DataChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the axes, the view port and the renderer, then runs the setup of f(). */
    public void init() {
        animator = ValueAnimator.ofFloat(0f, 1f);
        viewPortHandler = new Anchor();
        xAxis = new XAxis();
        leftAxis = new YAxis();
        rightAxis = new YAxis();
        legend = new ChartElement();
        description = new ChartElement();
        // The renderer is given the animator and view port handler, so both must be assigned
        // before this line or it would receive nulls.
        renderer = new ReleasableRenderer(this, animator, viewPortHandler);
        textPaint.setColor(Color.GRAY);
        // 12 times the density, about 12dp: on a density-2 screen the text is 24 pixels.
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
        // Runs last, once every field above is set; since init runs from the constructor, an
        // override of f() runs before a subclass's own field initializers.
        f();
    }

    /** Setup that subclasses extend; the base draws nothing behind the data. */
    public void f() {
        // A view that will not draw may skip onDraw; clearing this flag makes onDraw run.
        setWillNotDraw(false);
    }

    public XAxis D() {
        return xAxis;
    }

    /** The right axis. */
    public YAxis aK() {
        return rightAxis;
    }

    /** The left axis. */
    public YAxis aF() {
        return leftAxis;
    }

    /** The axis on the given side. */
    public YAxis createPlayer(AxisDependency side) {
        // Any side other than LEFT, null included, gives the right axis.
        return side == AxisDependency.LEFT ? leftAxis : rightAxis;
    }

    public ChartElement o() {
        return legend;
    }

    public ChartElement aO() {
        return description;
    }

    /** Offsets of the drawing area from the view's edges, in pixels. */
    public void a(float left, float top, float right, float bottom) {
        viewPortHandler.setOffsets(left, top, right, bottom);
    }

    public void z(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void r(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    /** With autoscale, the y range follows the data even where an axis fixes a bound. */
    public void k(boolean autoScaleMinMax) {
        this.autoScaleMinMax = autoScaleMinMax;
    }

    // This chart neither zooms nor drags; these settings are kept as given.
    public void f(boolean doubleTapToZoom) {
        this.doubleTapToZoom = doubleTapToZoom;
    }

    public void n(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void b(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void p(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void j(boolean scaleXEnabled) {
        this.scaleXEnabled = scaleXEnabled;
    }

    public void i(boolean scaleYEnabled) {
        this.scaleYEnabled = scaleYEnabled;
    }

    /**
     * True as soon as one series has an entry; no data, or only empty series, gives false, and
     * onDraw and onTouchEvent take their no-data paths.
     */
    public boolean hasEntries() {
        if (chartData == null) {
            return false;
        }
        for (LineSeries set : chartData.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Lowest x of the data. */
    public float getMin() {
        // Starting at Float.MAX_VALUE lets the first entry always replace it; with no entries that
        // start value is what comes back.
        float min = Float.MAX_VALUE;
        for (LineSeries set : chartData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min;
    }

    /** Highest x of the data. */
    public float getMax() {
        // -Float.MAX_VALUE is the lowest float; Float.MIN_VALUE would be the smallest positive
        // one.
        float max = -Float.MAX_VALUE;
        for (LineSeries set : chartData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max;
    }

    public float getYMin() {
        // A fixed axis minimum wins unless autoscale is on: minimum 0 with data from 5 to 9 gives
        // 0, and with autoscale gives 5.
        Float fixed = leftAxis.getMinimum();
        if (fixed != null && !autoScaleMinMax) {
            return fixed;
        }
        float min = Float.MAX_VALUE;
        for (LineSeries set : chartData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
            }
        }
        return min;
    }

    public float getYMax() {
        // Only the left axis's bounds are read here, so the right axis never changes the y scale.
        Float fixed = leftAxis.getMaximum();
        if (fixed != null && !autoScaleMinMax) {
            return fixed;
        }
        float max = -Float.MAX_VALUE;
        for (LineSeries set : chartData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max;
    }

    /** The pixel x of a value; a single x value sits in the middle. */
    public float toPixelX(float x) {
        android.graphics.RectF r = viewPortHandler.getContentRect();
        float min = getMin();
        float span = getMax() - min;
        // Example: x from 10 to 30 in a rect at left 20, width 200, puts x 15 at 20 + 5 / 20 * 200
        // = 70. A zero span would divide by zero, hence the center.
        return span == 0f ? r.centerX() : r.left + (x - min) / span * r.width();
    }

    /** The pixel y of a value; a flat line sits in the middle. */
    public float toPixelY(float y) {
        android.graphics.RectF r = viewPortHandler.getContentRect();
        float min = getYMin();
        float span = getYMax() - min;
        // Pixel y grows downward, so values are measured up from the bottom: y from 0 to 100 in a
        // rect with bottom 300, height 200, puts 25 at 300 - 50 = 250.
        return span == 0f ? r.centerY() : r.bottom - (y - min) / span * r.height();
    }

    public Entry getHighlighted() {
        return highlighted;
    }

    public void clearHighlight() {
        // invalidate makes onDraw run again, now without the highlight.
        highlighted = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            // x is centered by taking half the measured text width off the middle; y is the text
            // baseline at half the height.
            canvas.drawText(noDataText, getWidth() / 2f - textPaint.measureText(noDataText) / 2f, getHeight() / 2f, textPaint);
            return;
        }
        renderer.drawData(canvas);
        if (legend.isEnabled()) {
            renderer.drawLegend(canvas, textPaint);
        }
        if (highlighted != null) {
            // Uses the same mapping as the data, so the marker is drawn at the highlighted point.
            float px = toPixelX(highlighted.getX());
            float py = toPixelY(highlighted.getY());
            renderer.drawHighlight(canvas, highlighted);
            if (marker != null) {
                marker.drawEntry(highlighted, new ChartHighlight(highlighted.getX(), highlighted.getY(), 0));
                marker.draw2(canvas, px, py);
            }
        }
    }

    /** The entry whose pixel x is nearest to the given one. */
    public Entry getEntryNear(float pixelX) {
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (LineSeries set : chartData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                // Only pixel x counts; with the strict comparison below, the first entry reached
                // at a given x, across all series, keeps the spot on a tie.
                float d = Math.abs(toPixelX(e.getX()) - pixelX);
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            // Returning false with no entries leaves the touch to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the finger moves
                    // along the chart.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                Entry e = getEntryNear(event.getX());
                // Staying on the same entry skips the listener and the redraw, so each entry is
                // reported once per visit.
                if (e != null && e != highlighted) {
                    highlighted = e;
                    if (selectListener != null) {
                        selectListener.onValueSelected(e);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectionListener != null) {
                    selectionListener.onChartGestureEnd();
                }
                return true;
            default:
                // Other actions are consumed as well, so the chart keeps the whole gesture.
                return true;
        }
    }
}
