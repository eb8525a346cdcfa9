/*
 * Rendering contract that extends Content with two calls: one draws a chart layer on a Canvas, the
 * other handles a bounds rectangle; both get a Matrix.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ChartRenderer extends Content {

    public void drawChartLayer(Canvas canvas, Matrix canvasMatrix, int chartLayer);

    public void drawBoundsLayer(RectF bounds, Matrix canvasMatrix, boolean drawLabels);
}
