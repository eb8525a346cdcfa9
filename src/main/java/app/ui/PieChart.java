/*
 * Pie chart view that turns entry values into slice angles, lays the pie out in a square box and
 * draws data, highlights, extras, values, legend, description and markers in that order.
 * resetOffsets rebuilds the per-entry and cumulative angles that getIndexForAngle,
 * getMarkerPosition and the angle getters read, while calculateOffsets sizes circleBox, which the
 * radius and center queries read. Many setters write straight into paints of the SliceRenderer
 * created in initialize, so they rely on renderer still being that type.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.List;

public class PieChart extends AngularChartBase<SliceData> {
    private RectF circleBox = new RectF();
    private boolean drawEntryLabels = true;
    /**
     * Angle of each entry across all data sets in flat entry order; resized to the entry count by
     * calculateSliceAngles.
     */
    private float[] entryAngles = new float[1];
    /**
     * Running sum of entryAngles, so entry i ends cumulativeAngles[i] degrees after the rotation
     * start.
     */
    private float[] cumulativeAngles = new float[1];
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = false;
    private CharSequence centerText;
    /**
     * Held in pixels; setCenterTextOffset converts from dp and getCenterTextOffset hands out a
     * pooled copy.
     */
    private IAxis centerTextOffset = IAxis.obtain(0, 0);
    private float holeRadiusPercent = 50f;
    protected float transparentCircleRadius = 55f;
    private boolean drawRoundedSlices = false;
    private boolean highlightEnabled = false;
    private boolean centerTextEnabled = true;
    private float maximumValue = 100f;
    /**
     * Total sweep in degrees shared among all slices; setMaxAngle keeps it between 90 and 360.
     */
    protected float maxAngle = 360f;

    public PieChart(Context context) {
        super(context);
        centerText = StringTable.decodeString(1900);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerText = StringTable.decodeString(1901);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        centerText = StringTable.decodeString(1902);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The setters below cast renderer to SliceRenderer, so it must be assigned here before any
        // of them is called.
        renderer = new SliceRenderer(this, animator, viewPortHandler);
        axis = null;
        highlighter = new EntryHighlighter(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no data only the base class drawing happens.
        if (data == null)
            return;
        // Canvas painting order matters: highlights paint over the plain slices, and markers,
        // drawn last, sit on top of everything.
        renderer.drawData(canvas);
        if (hasHighlightedValues())
            renderer.drawHighlighted(canvas, highlighted);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
        legendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();

        if (data == null)
            return;

        // The box is the diameter square around the center, shrunk by the selection shift on every
        // side: diameter 300 and shift 12 give a 276 by 276 box.
        float diameter = getDiameter();
        float radius = diameter / 2f;
        IAxis c = getCenterOffsets();
        float shift = data.getDataSet().getSelectionShift();
        circleBox.set(c.x - radius + shift,
                c.y - radius + shift,
                c.x + radius - shift,
                c.y + radius - shift);
        // Returns the pooled point obtained from getCenterOffsets.
        IAxis.recycle(c);
    }

    @Override
    public void resetOffsets() {
        // data must be non-null here, since calculateSliceAngles reads it directly.
        calculateSliceAngles();
    }

    @Override
    protected float[] getMarkerPosition(ChartHighlight highlight) {
        IAxis center = getCenter();
        float r = getCircleRadius();
        // Without a hole, markers sit 36 percent of the radius in from the edge (r / 10 * 3.6);
        // with a hole they sit midway across the ring. Example: r 100 with a 50 percent hole gives
        // off 25, so markers lie at radius 75, and without a hole at 64.
        float off = r / 10f * 3.6f;
        if (isDrawHoleEnabled())
            off = (r - (r / 100f * getHoleRadiusPercent())) / 2f;
        r -= off;

        float rotationAngle = getRotationAngle();
        // The highlight's x is used as the flat entry index into the angle arrays.
        int i = (int) highlight.getX();

        float offset = entryAngles[i] / 2f;
        // Points at the angular middle of slice i: its cumulative end minus half its own angle,
        // plus rotation, all scaled by the animation phase. Example: rotation 270 and angles 90
        // and 270 give, for i 1, 270 + 360 - 135 = 495 degrees at full phase.
        float x = (float) (r * Math.cos(Math.toRadians((rotationAngle + cumulativeAngles[i] - offset) * animator.getPhase())) + center.x);
        float y = (float) (r * Math.sin(Math.toRadians((rotationAngle + cumulativeAngles[i] - offset) * animator.getPhase())) + center.y);
        IAxis.recycle(center);
        return new float[]{x, y};
    }

    private void calculateSliceAngles() {
        int cnt = data.getEntryCount();
        // Arrays are reallocated only when the entry count changes; otherwise they are zeroed in
        // place before refilling.
        if (entryAngles.length != cnt)
            entryAngles = new float[cnt];
        else
            for (int i = 0; i < cnt; i++)
                entryAngles[i] = 0;
        if (cumulativeAngles.length != cnt)
            cumulativeAngles = new float[cnt];
        else
            for (int i = 0; i < cnt; i++)
                cumulativeAngles[i] = 0;

        // Absolute values are divided by this sum: values 1 and 3 with sum 4 and maxAngle 360 give
        // angles 90 and 270, cumulative 90 and 360. A zero sum makes every angle NaN or infinite.
        float yValueSum = data.getYValueSum();

        List<SliceDataSet> sets = ((SliceData) data).getDataSets();

        // index runs on across data sets, so both arrays are flat over every entry of every set.
        int index = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            SliceDataSet set = sets.get(i);

            for (int j = 0; j < set.getEntryCount(); j++) {
                entryAngles[index] = calcAngle(Math.abs(set.getEntryForIndex(j).getY()), yValueSum);
                if (index == 0)
                    cumulativeAngles[index] = entryAngles[index];
                else
                    cumulativeAngles[index] = cumulativeAngles[index - 1] + entryAngles[index];
                index++;
            }
        }
    }

    public boolean isHighlighted(int i) {
        if (!hasHighlightedValues())
            return false;
        // Matches by the highlight's x truncated to int, the same index rule getMarkerPosition
        // uses.
        for (int value = 0; value < highlighted.length; value++) {
            if ((int) highlighted[value].getX() == i)
                return true;
        }
        return false;
    }

    private float getAngleForValue(float value) {
        return calcAngle(value, data.getYValueSum());
    }

    private float calcAngle(float value, float yValueSum) {
        return value / yValueSum * maxAngle;
    }

    @Override
    public int getIndexForAngle(float angle) {
        // The angle is taken relative to the rotation and normalized, and the first slice whose
        // cumulative end exceeds it wins: with cumulative 90 and 360, normalized 120 gives index
        // 1, and an angle at or past the last end gives -1.
        float normalized = DensityUtil.normalizeAngle(angle - getRotationAngle());
        for (int i = 0; i < cumulativeAngles.length; i++) {
            if (cumulativeAngles[i] > normalized)
                return i;
        }
        return -1;
    }

    public int getDataSetIndex(int xValue) {
        List<SliceDataSet> sets = ((SliceData) data).getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            // Returns the first data set with an entry at that x, or -1 if none has one.
            if (sets.get(i).getEntryForXValue(xValue, Float.NaN) != null)
                return i;
        }
        return -1;
    }

    public float[] getEntryAngles() {
        return entryAngles;
    }

    public float[] getCumulativeAngles() {
        return cumulativeAngles;
    }

    public void setHoleColor(int color) {
        ((SliceRenderer) renderer).getHolePaint().setColor(color);
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public boolean isDrawCenterText() {
        return drawCenterText;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setCenterText(CharSequence text) {
        // A null argument is replaced with a string table entry rather than stored.
        if (text == null)
            this.centerText = StringTable.decodeString(1904);
        else
            this.centerText = text;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextEnabled(boolean enabled) {
        this.centerTextEnabled = enabled;
    }

    public boolean isCenterTextEnabled() {
        return centerTextEnabled;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Only a SliceRenderer is released; the instanceof test is false for null as well.
        if (renderer != null && renderer instanceof SliceRenderer) {
            SliceRenderer thumbnailRenderer = (SliceRenderer) renderer;
            thumbnailRenderer.release();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public float getExtraOffset() {
        return 0;
    }

    @Override
    public float getLabelRadius() {
        return legendRenderer.getLabelPaint().getTextSize() * 2f;
    }

    @Override
    public float getCircleRadius() {
        if (circleBox == null)
            return 0;

        // Uses the smaller half-side; before calculateOffsets has run the box is empty and this
        // gives 0.
        return Math.min(circleBox.width() / 2f,
                circleBox.height() / 2f);
    }

    public RectF getCircleBox() {
        return circleBox;
    }

    public IAxis getCenter() {
        // Returns a pooled point; callers should recycle it as getMarkerPosition does.
        return IAxis.obtain(circleBox.centerX(), circleBox.centerY());
    }

    public void setCenterTextTypeface(Typeface t) {
        ((SliceRenderer) renderer).getCenterTextPaint().setTypeface(t);
    }

    public void setCenterTextSize(float sizeDp) {
        ((SliceRenderer) renderer).getCenterTextPaint().setTextSize(DensityUtil.dpToPx(sizeDp));
    }

    public void setCenterTextSizePx(float sizePixels) {
        ((SliceRenderer) renderer).getCenterTextPaint().setTextSize(sizePixels);
    }

    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffset.x = DensityUtil.dpToPx(x);
        this.centerTextOffset.y = DensityUtil.dpToPx(y);
    }

    public IAxis getCenterTextOffset() {
        return IAxis.obtain(this.centerTextOffset.x, this.centerTextOffset.y);
    }

    public void setCenterTextColor(int color) {
        ((SliceRenderer) renderer).getCenterTextPaint().setColor(color);
    }

    public void setHoleRadiusPercent(float percent) {
        holeRadiusPercent = percent;
    }

    public float getHoleRadiusPercent() {
        return holeRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        Paint p = ((SliceRenderer) renderer).getTransparentCirclePaint();
        // Paint.setColor also overwrites alpha, so the current alpha is saved first and restored,
        // changing only the color.
        int alpha = p.getAlpha();
        p.setColor(color);
        p.setAlpha(alpha);
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleAlpha(int alpha) {
        ((SliceRenderer) renderer).getTransparentCirclePaint().setAlpha(alpha);
    }

    @Deprecated
    public void setEntryLabelsEnabled(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    @Deprecated
    public XAxis getRenderer() {
        // Always throws a RuntimeException, so this accessor cannot be used on a pie chart.
        throw new RuntimeException(StringTable.decodeString(1903));
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabels() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        ((SliceRenderer) renderer).getEntryLabelPaint().setColor(color);
    }

    public void setEntryLabelTypeface(Typeface tf) {
        ((SliceRenderer) renderer).getEntryLabelPaint().setTypeface(tf);
    }

    /**
     * Size is given in dp and converted to pixels, unlike setCenterTextSizePx.
     */
    public void setEntryLabelTextSize(float size) {
        ((SliceRenderer) renderer).getEntryLabelPaint().setTextSize(DensityUtil.dpToPx(size));
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public boolean isDrawRoundedSlices() {
        return drawRoundedSlices;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        this.drawRoundedSlices = enabled;
    }

    public void setMaximumValue(float maximum) {
        this.maximumValue = maximum;
    }

    public float getMaximumValue() {
        return this.maximumValue;
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        // Clamps the sweep: 45 becomes 90 and 400 becomes 360.
        if (maxAngle > 360)
            maxAngle = 360f;
        if (maxAngle < 90)
            maxAngle = 90f;
        this.maxAngle = maxAngle;
    }
}
