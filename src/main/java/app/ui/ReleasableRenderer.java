/*
 * Renders a line chart. drawData works through a private bitmap, while drawHighlight and
 * drawLegend paint straight onto the canvas they are given. How far each line has drawn comes from
 * the shared ValueAnimator on every call. The three Paint fields are reused across all steps and
 * recoloured as they go, so a colour set in one step carries into the next unless that step sets
 * its own.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Draws the lines of a line chart into a bitmap of the view's size and copies it to the canvas.
 * release() frees the bitmap; the chart calls it when it leaves the window.
 */
public class ReleasableRenderer {

    private final DataChartBase<?> chart;
    private final ValueAnimator animator;
    private final Anchor viewPort;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null before the first drawData with a positive size and after release(). bitmapCanvas is
     * always set or cleared together with it.
     */
    private Bitmap drawBitmap;
    private Canvas bitmapCanvas;

    public ReleasableRenderer(DataChartBase<?> chart, ValueAnimator animator, Anchor viewPort) {
        this.chart = chart;
        this.animator = animator;
        this.viewPort = viewPort;
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
    }

    /** The share of each line drawn: the animator's value while it runs, otherwise all of it. */
    private float phase() {
        // The animator must animate floats, because its value is unboxed as Float. At 0.5, for
        // example, half of each set's entries are drawn.
        return animator.isRunning() ? (Float) animator.getAnimatedValue() : 1f;
    }

    public void drawData(Canvas canvas) {
        int width = chart.getWidth();
        int height = chart.getHeight();
        // A view not yet laid out has zero size, and Bitmap.createBitmap throws on a zero
        // dimension, so the frame is skipped.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Reallocates only on the first draw or a size change. release() recycles the old bitmap
        // before the new one is made.
        if (drawBitmap == null || drawBitmap.getWidth() != width || drawBitmap.getHeight() != height) {
            release();
            drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(drawBitmap);
        }
        // The bitmap is reused from frame to frame, so without this clear the previous frame's
        // lines would show through.
        drawBitmap.eraseColor(Color.TRANSPARENT);
        RectF content = viewPort.getContentRect();
        if (chart.drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            bitmapCanvas.drawRect(content, fillPaint);
        }
        drawAxes(bitmapCanvas, content);
        // Sets are drawn in list order, so a later set covers an earlier one where they overlap.
        for (LineSeries set : chart.getData().getDataSets()) {
            drawLine(bitmapCanvas, set, content);
        }
        if (chart.drawBorders) {
            bitmapCanvas.drawRect(content, gridPaint);
        }
        canvas.drawBitmap(drawBitmap, 0f, 0f, null);
    }

    private void drawAxes(Canvas c, RectF content) {
        XAxis x = chart.xAxis;
        if (x.isEnabled() && x.drawGridLines) {
            // i = 1..3 gives three inner lines at a quarter, half and three quarters of the width;
            // the edges are left to the axis line and border. For content from 20 to 420 px, the
            // lines fall at 120, 220 and 320.
            for (int i = 1; i < 4; i++) {
                float px = content.left + content.width() * i / 4f;
                c.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
        }
        if (x.isEnabled() && x.drawAxisLine) {
            c.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        }
        if (x.isEnabled() && x.drawLabels) {
            drawLabel(c, chart.getMin(), content.left, content.bottom);
            // The max label is shifted left by its measured width so that it ends at the right
            // edge instead of running past it.
            drawLabel(c, chart.getMax(), content.right - chart.textPaint.measureText(format(chart.getMax())), content.bottom);
        }
        // Each enabled y axis draws its own three horizontal grid lines, so with both axes on, the
        // same lines are drawn twice.
        drawYAxis(c, chart.leftAxis, content, content.left);
        drawYAxis(c, chart.rightAxis, content, content.right);
    }

    private void drawYAxis(Canvas c, YAxis axis, RectF content, float px) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.drawGridLines) {
            for (int i = 1; i < 4; i++) {
                float py = content.top + content.height() * i / 4f;
                c.drawLine(content.left, py, content.right, py, gridPaint);
            }
        }
        if (axis.drawAxisLine) {
            c.drawLine(px, content.top, px, content.bottom, gridPaint);
        }
        if (axis.drawLabels) {
            // The baseline is pushed down by the text size so the top label sits inside the
            // content area rather than above it.
            drawLabel(c, chart.getYMax(), px, content.top + chart.textPaint.getTextSize());
            drawLabel(c, chart.getYMin(), px, content.bottom);
        }
    }

    private void drawLabel(Canvas c, float value, float px, float py) {
        c.drawText(format(value), px, py, chart.textPaint);
    }

    private static String format(float value) {
        return String.valueOf(value);
    }

    private void drawLine(Canvas c, LineSeries set, RectF content) {
        List<Entry> entries = set.getEntries();
        // ceil rounds up, so any phase above zero shows at least one entry: 10 entries at phase
        // 0.25 gives ceil(2.5) = 3. An empty set, or phase 0, gives 0 and draws nothing.
        int count = (int) Math.ceil(entries.size() * phase());
        if (count == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float px = chart.toPixelX(e.getX());
            float py = chart.toPixelY(e.getY());
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        if (set.isFilled()) {
            // The fill copies the line path and closes it along the content bottom beneath the
            // last and first drawn points, so the fill grows with the animation.
            Path fill = new Path(path);
            fill.lineTo(chart.toPixelX(entries.get(count - 1).getX()), content.bottom);
            fill.lineTo(chart.toPixelX(entries.get(0).getX()), content.bottom);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            // setColor also overwrites the paint's alpha, so the set's fill alpha must be applied
            // after it.
            fillPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, fillPaint);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, linePaint);
        if (set instanceof LineDataSet) {
            LineDataSet lineSet = (LineDataSet) set;
            // fillPaint is repainted in the line colour for the dots, replacing the fill colour
            // set above.
            fillPaint.setColor(set.getColor());
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float px = chart.toPixelX(e.getX());
                float py = chart.toPixelY(e.getY());
                if (lineSet.isDrawCircles()) {
                    // The dot radius is twice the line width, and a value label sits three line
                    // widths above its point.
                    c.drawCircle(px, py, set.getLineWidth() * 2f, fillPaint);
                }
                if (lineSet.isDrawValues()) {
                    drawLabel(c, e.getY(), px, py - set.getLineWidth() * 3f);
                }
            }
        }
    }

    /** A vertical line through the highlighted entry, and a horizontal one where its set asks. */
    public void drawHighlight(Canvas canvas, Entry entry) {
        RectF content = viewPort.getContentRect();
        float px = chart.toPixelX(entry.getX());
        float py = chart.toPixelY(entry.getY());
        canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
        for (LineSeries set : chart.getData().getDataSets()) {
            // contains relies on Entry equality, so the horizontal line is drawn once for each set
            // holding the entry and flagged to draw it.
            if (set.getEntries().contains(entry) && set instanceof LineDataSet
                    && ((LineDataSet) set).isDrawHighlightLine()) {
                canvas.drawLine(content.left, py, content.right, py, gridPaint);
            }
        }
    }

    /** Each set's colour and label in a row along the bottom. */
    public void drawLegend(Canvas canvas, Paint textPaint) {
        float x = 0f;
        float y = chart.getHeight() - textPaint.descent();
        float box = textPaint.getTextSize();
        for (LineSeries set : chart.getData().getDataSets()) {
            // A set with no label is skipped without leaving a gap.
            if (set.getLabel() == null) {
                continue;
            }
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, fillPaint);
            // Each legend item is a square, half a square of space, the label, then a full square
            // of space. With text size 20, the square spans 0–20 and the label starts at 30.
            x += box * 1.5f;
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + box;
        }
    }

    /** Frees the drawing bitmap; the next draw makes a new one. */
    public void release() {
        if (drawBitmap != null) {
            // recycle frees the pixel memory at once. The canvas is dropped with the bitmap
            // because drawing into a recycled bitmap throws.
            drawBitmap.recycle();
            drawBitmap = null;
            bitmapCanvas = null;
        }
    }
}
