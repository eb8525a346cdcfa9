/*
 * Holds line-styling settings for a chart data set: whether vertical and horizontal lines are
 * drawn, the line width and an optional dash pattern, read back through the overridden
 * LineStyleProvider getters. Widths are converted from dp to pixels when stored, and a null dash
 * effect means solid lines.
 */
package app.ui;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BaseLineDataSet<T extends Entry> extends ColoredDataSet<T> implements LineStyleProvider<T> {

    protected boolean drawVerticalLines = true;
    protected boolean drawHorizontalLines = true;
    protected float lineWidth = 0.5f;
    protected DashPathEffect dashPathEffect = null;

	public BaseLineDataSet(List<T> entries, String label) {
        super(entries, label);
        // The 0.5f field default is replaced here by its dp-to-pixel conversion, so lineWidth
        // holds pixels from construction on, as setLineWidth also keeps it.
        lineWidth = DensityUtil.dpToPx(0.5f);
	}

    public void setDrawHorizontalLines(boolean draw) {
        this.drawHorizontalLines = draw;
    }

    public void setDrawVerticalLines(boolean draw) {
        this.drawVerticalLines = draw;
    }	
	
    public void setDrawLines(boolean draw) {
        setDrawVerticalLines(draw);
        setDrawHorizontalLines(draw);
    }	

    @Override
    public boolean isDrawVerticalLines() {
        return drawVerticalLines;
    }

    @Override
    public boolean isDrawHorizontalLines() {
        return drawHorizontalLines;
    }

    public void setLineWidth(float width) {
        // Takes a width in dp; passing a value already in pixels would convert it a second time.
        lineWidth = DensityUtil.dpToPx(width);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        dashPathEffect = null;
    }

    public boolean isDashedLine() {
        return dashPathEffect != null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }
}
