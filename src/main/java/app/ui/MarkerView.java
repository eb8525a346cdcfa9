/*
 * A RelativeLayout inflated from a layout resource and drawn as a marker at a point on a chart
 * canvas. draw2 takes an offset from getRenderBoundsAt, which pushes the stored offset back so the
 * marker stays within the chart, then translates the canvas and draws. The chart is held weakly;
 * without it only the left and top edges are kept in bounds.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements ChartMarker {
    private IAxis clampedOffset;
    private WeakReference<ChartView> chartRef;
    private IAxis offset;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        this.offset = new IAxis();
        this.clampedOffset = new IAxis();
        inflateLayout(layoutResource);
    }

    private void inflateLayout(int layoutResource) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        // -2 is WRAP_CONTENT; the two zero specs are UNSPECIFIED mode, so measuring gives the
        // content's natural size, and layout fixes the view at that size from the origin.
        view.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public void setOffset(IAxis offset) {
        // A null offset is replaced by a fresh IAxis, so setOffsetXY and getRenderBounds never see
        // null.
        this.offset = offset;
        if (offset == null) {
            this.offset = new IAxis();
        }
    }

    public void setOffsetXY(float offsetX, float offsetY) {
        this.offset.x = offsetX;
        this.offset.y = offsetY;
    }

    @Override // app.ui.ChartMarker
    public IAxis getRenderBounds() {
        return this.offset;
    }

    public void setChart(ChartView chart) {
        this.chartRef = new WeakReference<>(chart);
    }

    public ChartView getChart() {
        WeakReference<ChartView> ref = this.chartRef;
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    @Override // app.ui.ChartMarker
    public IAxis getRenderBoundsAt(float posX, float posY) {
        IAxis renderBounds = getRenderBounds();
        this.clampedOffset.x = renderBounds.x;
        this.clampedOffset.y = renderBounds.y;
        ChartView chart = getChart();
        float width = getWidth();
        float height = getHeight();
        if (this.clampedOffset.x + posX < 0.0f) {
            this.clampedOffset.x = -posX;
        } else if (chart != null && posX + width + this.clampedOffset.x > chart.getWidth()) {
            this.clampedOffset.x = (chart.getWidth() - posX) - width;
        }
        if (this.clampedOffset.y + posY < 0.0f) {
            this.clampedOffset.y = -posY;
        } else if (chart != null && posY + height + this.clampedOffset.y > chart.getHeight()) {
            this.clampedOffset.y = (chart.getHeight() - posY) - height;
        }
        return this.clampedOffset;
    }

    @Override // app.ui.ChartMarker
    public void drawEntry(Entry entry, ChartHighlight highlight) {
        // Re-measures and lays out so that changed content resizes the marker before it is drawn.
        measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override // app.ui.ChartMarker
    public void draw2(Canvas canvas, float posX, float posY) {
        IAxis clamped = getRenderBoundsAt(posX, posY);
        // Restoring to the saved count keeps the translation from affecting later drawing on the
        // canvas.
        int save = canvas.save();
        canvas.translate(posX + clamped.x, posY + clamped.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
