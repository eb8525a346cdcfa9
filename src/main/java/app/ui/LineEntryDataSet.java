/*
 * Styling contract for line chart data sets over the charting library's entries: line width and
 * dash effect, circle radii and colors, fill alpha and fill formatter, and value label formatter.
 */
package app.ui;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineEntryDataSet extends EntryDataSet<Entry> {

	public boolean isDrawCirclesEnabled();

	boolean isDashedLineEnabled();

	float getLineWidth();

	DashPathEffect getDashPathEffect();

	@Deprecated
	boolean isDrawCubicEnabled();

	@Deprecated
	boolean isDrawCircleHoleEnabled();

	boolean isDrawFilledEnabled();

	int getFillAlpha();

	float getCircleRadius();

	int getCircleHoleColor();

	int getCircleColor(int index);

	float getCircleHoleRadius();

	FillFormatter getFillFormatter();

	ValueLabelFormatter getFormatter();

}
