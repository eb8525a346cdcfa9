/*
 * Bar chart view with swapped axes: values run along the screen's horizontal axis and x positions
 * along the vertical one, so most methods swap x and y around each mapping. init installs the
 * viewport, the two flip transformers, the renderers and the touch highlighter. calculateOffsets
 * sizes the content area from axis label space and extra offsets, then rebuilds both matrices.
 * getBarBounds, getPosition and the visible-range getters convert between chart values and pixels
 * through the left or right transformer.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public class BarChartView extends BaseBarChartView 
{
	private RectF chartBounds = new RectF();
	protected float[] pointBuffer = new float[2];

    public BarChartView(Context context) {
        super(context);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        // Assigned before super.init(), so it is already in place while the base initialisation
        // runs.
        viewPortHandler = new HorizontalViewPort();

        super.init();

        // Both sides get a FlipTransformer on the same viewport; prepareValueMatrix later gives
        // each its value range.
        leftTransformer = new FlipTransformer(viewPortHandler);
        rightTransformer = new FlipTransformer(viewPortHandler);

        renderer = new HorizontalBarRenderer(this, animator, viewPortHandler);
        setTouchHighlighter(new TouchHighlighter(this));

        // Each value axis renderer uses its own side's transformer, while highlighter gets a
        // LabelAxisRenderer over xAxis that shares leftTransformer.
        leftAxisRenderer = new SideAxisRenderer(viewPortHandler, leftAxis, leftTransformer);
        rightAxisRenderer = new SideAxisRenderer(viewPortHandler, rightAxis, rightTransformer);
        highlighter = new LabelAxisRenderer(viewPortHandler, xAxis, leftTransformer, this);
    }

    @Override
    public void calculateOffsets() {
    	// Starts from the base offsets written into chartBounds, then adds label space and extras
    	// per side before clamping.
    	fillBaseOffsets(chartBounds);
        float offsetLeft = chartBounds.left + 0f;
        float offsetTop = chartBounds.top + 0f;
        float offsetRight = chartBounds.right + 0f;
        float offsetBottom = chartBounds.bottom + 0f;
        // offsets for y-labels
        if (leftAxis.needsOffset()) {
        	// Left-axis label space goes on top and right-axis label space on the bottom, because
        	// the value axes lie horizontally here.
        	offsetTop += leftAxis.getRequiredSpace(leftAxisRenderer.getLabelPaint());
        }
        if (rightAxis.needsOffset()) {
        	offsetBottom += rightAxis.getRequiredSpace(rightAxisRenderer.getLabelPaint());
        }
        // offsets for x-labels
        float labelRotationAngleDegrees = xAxis.labelSize;
        boolean needsOffset = xAxis.isDrawingLabels();
        if (needsOffset) {
            // x labels take room on the left for BOTTOM, on the right for TOP and on both sides
            // for BOTH_SIDED; any other position adds nothing. Example: labelSize 20 with
            // BOTH_SIDED adds 20 to offsetLeft and 20 to offsetRight.
            AxisLabelPosition xLabelPosition = xAxis.getPosition();
            if (xLabelPosition == AxisLabelPosition.BOTTOM) {
            	offsetLeft += labelRotationAngleDegrees;
            } else if (xLabelPosition == AxisLabelPosition.TOP) {
            	offsetRight += labelRotationAngleDegrees;
            } else if (xLabelPosition == AxisLabelPosition.BOTH_SIDED) {
            	offsetLeft += labelRotationAngleDegrees;
            	offsetRight += labelRotationAngleDegrees;
            }
        }
        offsetTop += getExtraTopOffset();
        offsetRight += getExtraRightOffset();
        offsetBottom += getExtraBottomOffset();
        offsetLeft += getExtraLeftOffset();
        // Each side is raised to at least minOffset converted from dp to pixels. Example: if that
        // is 30 px and offsetTop is 12, the top becomes 30, while an offsetLeft of 45 stays 45.
        float minOffset = DensityUtil.dpToPx(this.minOffset);
        viewPortHandler.setOffsets(
        	Math.max(
        		minOffset, 
        		offsetLeft 
        	), 
        	Math.max(
        		minOffset, 
        		offsetTop 
        	),
            Math.max(
        		minOffset, 
        		offsetRight 
        	), 
            Math.max(
        		minOffset, 
        		offsetBottom 
        	)
        );
        // Logs the unclamped sums and then the resulting content rectangle, only when logEnabled
        // is set.
        if (logEnabled) {
            StringBuilder h = new StringBuilder();
            h.append(StringTable.decodeString(10267));
            h.append(offsetLeft);
            h.append(StringTable.decodeString(10268));
            h.append(offsetTop);
            h.append(StringTable.decodeString(10269));
            h.append(offsetRight);
            h.append(StringTable.decodeString(10270));
            h.append(offsetBottom);
            Log.i(StringTable.decodeString(10271), h.toString());
            Log.i(StringTable.decodeString(10271), StringTable.decodeString(10272) + viewPortHandler.getContentRect()
                    .toString());
        }
        // The matrices are rebuilt after setOffsets so that they use the new content area.
        prepareOffsetMatrix();
        prepareValueMatrix();
    }

    @Override
    protected void prepareValueMatrix() {
    	// Both transformers share the x-axis range and minimum but take their own value axis's
    	// minimum and range.
    	rightTransformer.setValueRange(rightAxis.axisMinimum, rightAxis.axisRange, xAxis.axisRange, xAxis.axisMinimum);
    	leftTransformer.setValueRange(leftAxis.axisMinimum, leftAxis.axisRange, xAxis.axisRange, xAxis.axisMinimum);
    }

    @Override
    protected float[] getMarkerPosition(ChartHighlight high) {
       // Returns (drawY, drawX), with the highlight's coordinates swapped to match the rotated
       // layout.
       return new float[] 
       { 
         high.getDrawY(), 
    	 high.getDrawX() 
       };
    }

    @Override
	public void getBarBounds(
			BarEntry e, 
			RectF outputRect)
	{
		Entry entry = e;

		ChartDataSet set = chartData.getDataSetForEntry(entry);

		// An entry found in no data set yields Float.MIN_VALUE on every side, and the rectangle is
		// not mapped.
		if (set == null) {
			outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE,
					Float.MIN_VALUE);
			return;
		}

		float y = e.getY();
		float x = e.getX();

		// Half the bar width. Example: x=3, y=-5 and bar width 0.8 give top 2.6, bottom 3.4, left
		// 0 and right -5 before mapping.
		float barWidth = chartData.getBarWidth() / 2f;

		float top = x - barWidth;
		float bottom = x + barWidth;
		float left = y >= 0 ? y : 0;
		float right = y <= 0 ? y : 0;

		outputRect.set(left, top, right, bottom);

		// Converts the value rectangle to pixels in place, using the transformer for the set's
		// axis side.
		getTransformer(set.getAxisSide()).mapRect(outputRect);
	}

    @Override
    public ChartPoint getPosition(Entry e, AxisSide axis) {

        if (e == null) {
            return null;
        }

        // pointBuffer is shared across calls; the mapped floats are passed by value into
        // ChartPoint.obtain, so later calls don't change a returned point.
        float[] vals = pointBuffer;
        // y goes first because values lie on the horizontal screen axis in this view.
        vals[0] = e.getY();
        vals[1] = e.getX();

        getTransformer(axis).mapPoints(vals);

        return ChartPoint.obtain(vals[0], vals[1]);
    }
    
    @Override
    public ChartHighlight getHighlightByTouchPoint(
    	float x, 
    	float y
    )
    {
        // With no data it returns null, logging an error only when logEnabled is set.
        if (chartData == null) {
	        if (logEnabled) {
	            Log.e(StringTable.decodeString(10273), StringTable.decodeString(10274));
	        }
	        return null;
    	}
    	// Touch coordinates are passed as (y, x) to match the swapped axes.
    	return getTouchHighlighter().getHighlight(y, x);
    }

    /**
     * Lowest x value visible in the content area.
     */
    @Override
    public float getLowestVisibleX() {
    	// Maps the content area's left-bottom corner to values; the y component there is the x
    	// value, raised to at least xAxis.axisMinimum.
    	getTransformer(AxisSide.LEFT) 
    		.pixelsToValue(
    				viewPortHandler.contentLeft(), 
    				viewPortHandler.contentBottom(), 
    				valuePoint);
        return 
        	(float) Math.max(
        		xAxis.axisMinimum, 
        		valuePoint.y
        	);
    }

    /**
     * Highest x value visible in the content area.
     */
    @Override
    public float getHighestVisibleX() {
    	// Same mapping for the left-top corner, capped at xAxis.axisMaximum.
    	getTransformer(AxisSide.LEFT)
    	.pixelsToValue(
    		viewPortHandler.contentLeft(), 
    		viewPortHandler.contentTop(),
            pixelPoint
    	);
        return 
        	(float) Math.min(
        		xAxis.axisMaximum, 
        		pixelPoint.y
        	);
    }

    @Override
    public void scaleX(float x) {
    	// x-axis limits go to the viewport's Y scale because the x axis runs vertically. Example:
    	// axisRange 100 and x 10 set the minimum Y scale to 10.
    	viewPortHandler.setMinScaleY(
    		xAxis.axisRange / x
    	);
    }
    
    @Override
    public void scaleY(float y) {
    	// axisRange divided by y becomes the maximum Y scale; a y of 0 gives an infinite or NaN
    	// float instead of an exception.
    	viewPortHandler.setMaxScaleY(
    		xAxis.axisRange / y
    	);
    }
    
    @Override
    public void scaleXY(
    	float x,
    	float y
    ) {
    	// Sets both Y-scale bounds in one call from the same axisRange.
    	viewPortHandler.setScaleYRange(
    		xAxis.axisRange / x, 
    		xAxis.axisRange / y
    	);
    }

    @Override
    public void zoomAxis(
    	float scale, 
    	AxisSide axis
    ) {
        // The chosen value axis drives the viewport's X scale. Example: an axis range of 50 and
        // scale 5 set the minimum X scale to 10.
        float value = getAxisRange(axis) / scale;
    	viewPortHandler.setMinScaleX(
            value
        );
    }
    
    @Override
    public void zoomOutAxis(
    	float scale, 
    	AxisSide axis
    ) {
        // Same division, applied as the maximum X scale.
        float ymax = getAxisRange(axis) / scale;
    	viewPortHandler.setMaxScaleX(
            ymax
        );
    }
    
    @Override
    public void zoomAxisBoth(
    	float xScale, 
    	float yScale, 
    	AxisSide axis
    ) {
    	// Both X-scale bounds come from the one axis's range, divided by xScale and by yScale
    	// respectively.
    	viewPortHandler.setScaleXRange(
    		getAxisRange(axis) / xScale, 
    		getAxisRange(axis) / yScale 
        );
    }
    
}
