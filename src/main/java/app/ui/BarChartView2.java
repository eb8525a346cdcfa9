package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Chart view that draws bars.
 */
public class BarChartView2
		extends AxisChartView<GroupedBarDataSet> implements BarDataProvider {

	
	public BarChartView2(final Context context) {
		super(context);
	}

	
	public BarChartView2(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	
	public BarChartView2(final Context context, final AttributeSet attrs,
						 final int defStyle) {
		super(context, attrs, defStyle);
	}

	/** flag that indicates if the highlight should be full-bar oriented, or single-value? */
	protected boolean highlightFullBarEnabled = false;

	private boolean fitBars = true;

	
	private boolean drawBarShadow = false;

	private boolean centeredAxis = false;

	@Override
	public void init() {
		super.init();

		renderer = new BarRenderer(this, animator, viewPortHandler);

		setHighlighter(new BarHighlighter(this));

		// Pads the x axis by 0.5 units on each side. For example, bars at x 0 to 4 get an axis
		// range from -0.5 to 4.5.
		getXAxis().setSpaceMin(0.5f);

		getXAxis().setSpaceMax(0.5f);
	}

	@Override
	public void calculateOffsets() {
		if (centeredAxis) {
			// widen the x range by half a bar width on each side
			final float barWidth = chartData.getBarWidth();
			// Example: xMin 0, xMax 4 and bar width 0.8 give an axis range from -0.4 to 4.4, so
			// the outer bars are not clipped.
			xAxis.calculate(
					(chartData.getXMin() - barWidth / 2f),
					(chartData.getXMax() + barWidth / 2f)
			);
		}
		else
			xAxis.calculate(chartData.getXMin(), chartData.getXMax());

		// Each y axis is scaled only from the data of its own side.
		float minLeft = chartData.getYMin((AxisDependency.LEFT));
		float minRight = chartData.getYMin(AxisDependency.RIGHT);

		axisLeft.calculate(minLeft, chartData.getYMax(AxisDependency.LEFT));
		axisRight.calculate(minRight, chartData.getYMax(AxisDependency.RIGHT));
	}

	@Override
	public ChartHighlight getHighlightByTouchPoint(float x, float y) {
		// With no data, the call only logs and returns null.
		if (chartData == null) {
			Log.e(StringTable.decodeString(17338), StringTable.decodeString(17339));
			return null;
		}

		ChartHighlight h = getHighlighter().getHighlight(x, y);

		if (h != null && isHighlightFullBarEnabled()) {
			// Copies every field except the stack index. -1 makes the highlight cover the whole
			// bar instead of one stack entry.
			h = new ChartHighlight(h.getX(), h.getY(), h.getXOffset(), h.getYOffset(), h.getAxis(),-1, h.getBounds());
		}

		return h;
	}

	/**
	 * Returns the bounding box of the specified Entry in the specified DataSet. Performance-intensive code should use void getBarBounds(BarEntry, RectF) instead.
	 */
	public RectF getBarBounds(BarEntry e) {
		// Allocates a new RectF on every call.
		RectF bounds = new RectF();
		getBarBounds(e, bounds);

		return bounds;
	}

	/**
	 * The passed outputRect will be assigned the values of the bounding box of the specified Entry in the specified DataSet.  The rect will be assigned Float.MIN_VALUE in all locations if the Entry could not be found in the charts data.
	 */
	public void getBarBounds(BarEntry e, RectF outputRect) {
		BarDataSource set = chartData.getDataSetForEntry(e);

		// The entry is not in the chart's data, so every side is set to Float.MIN_VALUE and no
		// pixel conversion is done.
		if (set == null) {
			outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
			return;
		}

		float y = e.getY();
		float x = e.getX();

		float barWidth = chartData.getBarWidth();

		float left = x - barWidth / 2f;
		float right = x + barWidth / 2f;
		// Bars start at zero. Example: y 3 gives top 3 and bottom 0, while y -3 gives top 0 and
		// bottom -3. Likewise x 2 with width 0.5 gives left 1.75 and right 2.25.
		float top = y >= 0 ? y : 0;
		float bottom = y <= 0 ? y : 0;

		outputRect.set(left, top, right, bottom);

		// Converts outputRect to pixels in place, using the axis the entry's data set belongs to.
		getTransformer(set.getAxisDependency()).rectValueToPixel(outputRect);
	}

	public void setFitBars(boolean enabled) {
		fitBars = enabled;
	}

	
	@Override
	public boolean isFitBars() {
		return fitBars;
	}

	/**
	 * Set this to true to make touch highlights full-bar oriented: the stack index
	 * of a highlight found by touch is then dropped (-1).
	 * Default: false
	 */
	public void setHighlightFullBarEnabled(boolean enabled) {
		highlightFullBarEnabled = enabled;
	}

	/**
	 * @return true the highlight operation is be full-bar oriented, false if single-value
	 */
	@Override
	public boolean isHighlightFullBarEnabled() {
		return highlightFullBarEnabled;
	}

	/**
	 * Highlights the value at the given x-value in the given DataSet.
	 *
	 * @param x
	 * @param dataSetIndex
	 * @param stackIndex   the index inside the stack
	 */
	public void highlight(float x, int dataSetIndex, int stackIndex) {
		highlightValue(new ChartHighlight(x, dataSetIndex, stackIndex), false);
	}

	
	@Override
	public GroupedBarDataSet getBarData() {
		return chartData;
	}

	public void setDrawBarShadow(boolean enabled) {
		drawBarShadow = enabled;
	}

	
	@Override
	public boolean isDrawBarShadowEnabled() {
		return drawBarShadow;
	}

	/** When enabled, the x range is widened by half a bar width on each side. */
	public void setCenteredAxis(boolean enable) {
		centeredAxis = enable;
	}

	public void applyRange(float min, float max, float tempMaxRange) {
		// Requires bar data to be set. Without it, no positions are calculated.
		if (getBarData() == null)
			throw new RuntimeException(StringTable.decodeString(17340));
		getBarData().calculateBarPositions(min, max, tempMaxRange);
		// Refreshes the chart only after the bar positions are recalculated.
		notifyDataSetChanged();
	}
}
