package app.ui;

import android.graphics.RectF;

/**
 * Read-only view of a chart's layout state: viewport rectangle, axes, transformer, scales,
 * offsets, and label, grid and visible counts.
 */
public interface ChartMetrics {

	ChartData3 getDescription();

	RectF getViewPortRect();

	IAxis getRightAxis();

	int getVisibleCount();

	Transformer getTransformer();

	float getOffsetTop();

	IAxis getLeftAxis();

	float getScaleY();

	float getScaleX();

	float getOffsetBottom();

	float getMaxOffset();

	float getMinOffset();

	int getLabelCount();

	int getGridCount();

}
