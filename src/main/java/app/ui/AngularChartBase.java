/*
 * Base for circular charts that lay out content around the view's center. It measures angles and
 * distances from the center and turns an angle and radius back into a point. It reserves viewport
 * margins so an outside legend and rotated axis labels stay clear of the circle. Touch input goes
 * to a Series listener created in initialize, which also receives computeScroll calls.
 * notifyDataSetChanged rebuilds the legend and then calls calculateOffsets, which ends by
 * restraining the viewport. Rotation state is an initial angle plus its normalized form, which
 * spin animates.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;

public abstract class AngularChartBase<T extends ChartDataBase<? extends ChartDataSet<? extends Entry>>> extends ChartView<T> {

    /**
     * Both angles start at 270 degrees; setInitialAngle keeps rotationAngle as the normalized form
     * of initialAngle.
     */
    private float rotationAngle = 270f;
    private float initialAngle = 270f;

    protected boolean rotationEnabled = true;
    protected float minOffset = 0f;

    public AngularChartBase(Context context) {
        super(context);
    }

    public AngularChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AngularChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initialize() {
        super.initialize();

        // Replaces the parent's touch listener; onTouchEvent and computeScroll both route through
        // this object.
        touchListener = new Series(this);
    }

    @Override
    public int getMaxAngle() {
        // Returns the number of entries in the chart data, so chartData must be set before this is
        // called.
        return chartData.getEntryCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled or no listener, the event falls back to the default View handling.
        if(!touchEnabled || touchListener==null) {
            return super.onTouchEvent(event);
        }
        return touchListener.onTouch(this, event);
    }

    @Override
    public void resetOffsets() {

    }

    @Override
    public float getRequiredLegendOffset() {
        return 0;
    }

    @Override
    public float getBottomOffsetRequired() {
        return 0;
    }

    @Override
    public void computeScroll() {
        // Only a Series listener takes part in scrolling; with any other listener computeScroll
        // does nothing.
        if (touchListener instanceof Series) {
            ((Series) touchListener).computeScroll();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Without data there is nothing to size, so the offsets are left as they were.
        if (chartData == null) {
            return;
        }

        resetOffsets();

        if (legend != null) {
            // The legend is rebuilt first because calculateOffsets reads the legend's needed width
            // and height.
            legendRenderer.computeLegend(chartData);
        }

        calculateOffsets();
    }

    @Override
    public void calculateOffsets() {
        float left = 0;
        float top = 0;
        float right = 0;
        float bottom = 0;

        // Legend space is reserved only for an enabled legend drawn outside the chart; otherwise
        // only the minimum and extra offsets below apply.
        if(legend != null && legend.isEnabled()
                && !legend.isDrawInside()) {

            float legendLeft, legendRight;

            // The legend may take at most its max size percent of the chart width, e.g. a needed
            // width of 300px on a 1000px chart with 0.25 gives 250px.
            float legendWidth = Math.min(legend.neededWidth
                    ,viewPortHandler.getChartWidth() *
                            legend.getMaxSizePercent());

            switch (legend.getOrientation()) {
                case VERTICAL: {

                    legendLeft = 0;
                    legendRight = 0;

                    // Only a left- or right-aligned vertical legend gets a side margin; a
                    // horizontally centered one leaves legendLeft at 0 and takes height from the
                    // top or bottom instead.
                    if(legend.getHorizontalAlignment() == HorizontalAlignment.LEFT
                            || legend.getHorizontalAlignment() == HorizontalAlignment.RIGHT) {

                        if (legend.getVerticalAlignment() == VerticalAlignment.CENTER) {
                            // A vertically centered side legend always reserves its width plus a
                            // 13dp gap.
                            legendLeft = legendWidth + ChartUtils.convertDpToPixel(13f);
                        } else {
                            legendLeft = legendWidth + ChartUtils.convertDpToPixel(8f);
                            // For a side legend at the top or bottom, the margin is kept only
                            // where the legend overlaps the circle; (x,y) is a probe point 15px in
                            // from the legend's inner edge and just below the legend's height plus
                            // one text line.
                            float legendHorizontalOffset = legend.neededHeight + legend.textHeightMax;

                            IAxis centerOffsets = getCenter();

                            float x = legend.getHorizontalAlignment() == HorizontalAlignment.RIGHT
                                    ? getWidth() - legendLeft + 15
                                    : legendLeft - 15;
                            float y = legendHorizontalOffset + 15;

                            // The probe's distance from the center is compared with that of the
                            // circle's edge point at the same angle. A probe inside the circle
                            // gets 5dp plus the overlap, e.g. edge at 300px and probe at 280px
                            // gives 5dp + 20px; otherwise the margin drops to 0.
                            float distLegend = getDistance(x, y);

                            IAxis pLegend = getPosition(centerOffsets, getCircleRadius(), getAngleForPoint(x, y));
                            float distCenterLegend = getDistance(pLegend.x, pLegend.y);
                            float minDist = ChartUtils.convertDpToPixel(5f);

                            // the offset is kept when the legend sits below the center of a tall chart
                            if (!(y >= centerOffsets.y
                                    && getHeight() - legendLeft  > getWidth())) {
                                if (distLegend < distCenterLegend) {
                                    float diff = distCenterLegend - distLegend;
                                    legendLeft = minDist + diff;
                                } else {
                                    legendLeft = 0;
                                }
                            }
                            // Both points come from the IAxis pool and go back once the distances
                            // are known.
                            IAxis.recycleInstance(centerOffsets);
                            IAxis.recycleInstance(pLegend);
                        }
                    }

                    switch (legend.getHorizontalAlignment()) {
                        case LEFT:
                            left += legendLeft;
                            break;
                        case CENTER:
                            switch (legend.getVerticalAlignment()) {
                                case TOP:
                                    // The chained assignment also stores the capped legend height
                                    // in legendRight; top or bottom grows by at most max size
                                    // percent of the chart height.
                                    top += legendRight = Math.min(legend.neededHeight,
                                            viewPortHandler.getChartHeight() *
                                                    legend.getMaxSizePercent());
                                    break;
                                case BOTTOM:
                                    bottom += legendRight = Math.min(legend.neededHeight,
                                            viewPortHandler.getChartHeight() *
                                                    legend.getMaxSizePercent());
                                    break;
                            }
                            break;
                        case RIGHT:
                            right += legendLeft;
                            break;
                    }
                }
            break;

                case HORIZONTAL:
                {
                    if(legend.getVerticalAlignment() == VerticalAlignment.TOP
                            || legend.getVerticalAlignment() == VerticalAlignment.BOTTOM) {

                        // A horizontal legend at the top or bottom reserves its needed height plus
                        // the label radius, capped by the chart height share; a centered vertical
                        // alignment reserves nothing.
                        float yOffset = getLabelRadius();

                        legendRight = Math.min(legend.neededHeight + yOffset, viewPortHandler.getChartHeight() * legend.getMaxSizePercent());

                        switch (legend.getVerticalAlignment()) {

                            case TOP:
                                top += legendRight;
                                break;
                            case BOTTOM:
                                bottom += legendRight;
                                break;
                        }
                    }
                }
                    break;
            }

            // The subclass's extra offset pads all four sides, but only when an outside legend is
            // present.
            left += getExtraOffset();
            right += getExtraOffset();
            top += getExtraOffset();
            bottom += getExtraOffset();
        }

        // The field holds dp and is converted to pixels here; the local shadows the field.
        float minOffset = ChartUtils.convertDpToPixel(this.minOffset);

        // Radial axis charts raise the floor to the rotated label width so drawn x labels fit
        // inside the margin.
        if (this instanceof RadialAxisChart) {

            ChartXAxis x = getXAxis();

            if (x.isEnabled() && x.isDrawLabelsEnabled())
                minOffset = Math.max(minOffset, x.labelRotatedWidth);
        }

        top += getExtraTopOffset();
        right += getExtraRightOffset();
        bottom += getExtraBottomOffset();
        left += getExtraLeftOffset();

        // Each side is at least minOffset; the bottom is also at least getExtraOffset, so it keeps
        // that padding even without an outside legend.
        float offsetLeft = Math.max(minOffset, left);
        float offsetTop = Math.max(minOffset, top);
        float offsetRight = Math.max(minOffset, right);
        float offsetBottom = Math.max(minOffset, Math.max(getExtraOffset(), bottom));

        viewPortHandler.restrainViewPort(offsetLeft
                , offsetTop
                , offsetRight
                , offsetBottom);

        if (logEnabled) {

            StringBuilder builder = new StringBuilder();
            // Logs the four offsets in left, top, right, bottom order.
            builder.append(app.ui.StringTable.decodeString(41817))
                    .append(offsetLeft)
                    .append(app.ui.StringTable.decodeString(41818))
                    .append(offsetTop)
                    .append(app.ui.StringTable.decodeString(41819))
                    .append(offsetRight)
                    .append(app.ui.StringTable.decodeString(41820))
                    .append(offsetBottom);
            Log.i(StringTable.decodeString(41821), builder.toString());
        }
    }

    /**
     * Angle in degrees of (x,y) around the center, clockwise from the positive x direction in
     * screen coordinates. acos gives 0 to 180 degrees from straight down; the left half adds 90
     * and the right half maps to 450 minus it. Below gives 90, left 180, above 270, right 360, and
     * 45 degrees down-right gives 405 wrapped to 45. A point exactly at the center gives length 0
     * and a NaN angle.
     */
    public float getAngleForPoint(float x, float y) {
        IAxis c = getCenter();
        //获取角度
        double tx = x - c.x, ty = y - c.y;
        double length = Math.sqrt(tx * tx + ty * ty);
        double r = Math.acos(ty / length);

        float angle = (float) Math.toDegrees(r);

        if (x > c.x) angle = 360f - angle + 90;
        else angle += 90;

        if (angle > 360f) angle -= 360f;

        IAxis.recycleInstance(c);
        return angle;
    }

    /**
     * Takes a pooled IAxis and fills it via calcPosition; calculateOffsets hands such points back
     * with IAxis.recycleInstance.
     */
    public IAxis getPosition(IAxis center, float dist, float angle) {

        IAxis p = IAxis.getInstance(0,0);
        calcPosition(center, dist, angle, p);

        return p;
    }

    /**
     * Angle 0 points right and 90 points down because screen y grows downward, matching
     * getAngleForPoint; e.g. center (100,100), dist 50, angle 90 gives (100,150).
     */
    public void calcPosition(IAxis center, float dist, float angle, IAxis p) {

        p.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        p.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    /**
     * Straight-line distance from (x,y) to the view's center, e.g. 3px right and 4px down gives 5.
     */
    public float getDistance(float x, float y) {

        IAxis c = getCenter();

        float tx = x > c.x ? x - c.x : c.x - x;
        float ty = y > c.y ? y - c.y : c.y - y;

        float dist = (float) Math.sqrt(Math.pow(tx, 2) + Math.pow(ty, 2));

        IAxis.recycleInstance(c);
        return dist;
    }

    /**
     * Added to a top or bottom horizontal legend's height when calculateOffsets reserves space for
     * it.
     */
    public abstract float getLabelRadius();

    /**
     * Padding for every side when an outside legend exists, and always a floor for the bottom
     * offset.
     */
    public abstract float getExtraOffset();

    /**
     * Radius used to test whether a top or bottom side legend overlaps the circle.
     */
    public abstract float getCircleRadius();

    /**
     * 得到点的位置
     *
     * @param angle 点和x正轴的夹角
     */
    public abstract int getIndexForAngle(float angle);

    /**
     * Keeps the raw angle and stores its normalized form as the current rotation.
     */
    public void setInitialAngle(float i) {
        initialAngle = i;
        rotationAngle = ChartUtils.normalizeAngle(i);
    }

    public float getInitialAngle() {
        return initialAngle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    /**
     * Shrinks the content rectangle by the four extra offsets and returns its shorter side, e.g.
     * 800 by 600 with 10px extras gives 580.
     */
    public float getDiameter() {
        RectF content = viewPortHandler.getContentRect();
        content.left += getExtraLeftOffset();
        content.top += getExtraTopOffset();
        content.right -= getExtraRightOffset();
        content.bottom -= getExtraBottomOffset();

        return Math.min(content.width(), content.height());
    }

    /**
     * 自转
     */
    public void spin(int durationmillis, float fromangle, float toangle, EasingType easing) {
        // The start angle is applied before the animator is built, so the rotation state begins at
        // fromangle.
        setInitialAngle(fromangle);
        // Animates a property of this view, named by a StringTable entry, from fromangle to
        // toangle; every frame also reaches a SpinUpdateListener.
        ObjectAnimator ani = ObjectAnimator.ofFloat(this, StringTable.decodeString(41822), fromangle, toangle);
        ani.setDuration(durationmillis);
        ani.setInterpolator(EasingInterpolators.get(easing));
        ani.addUpdateListener(new SpinUpdateListener(this));
        ani.start();
    }
}
