/*
 * Holds the settings of one chart limit line: the value it marks, color, width, dash pattern,
 * paint style, label and label position. Setters store values for the getters to return; only the
 * width is changed on the way in.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLine extends ChartElement {
    private DashPathEffect dashPathEffect;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidth = 2.0f;
    private float limit = 0.0f;
    private Paint.Style lineStyle = Paint.Style.FILL_AND_STROKE;
    private String label;
    private AnchorPosition labelPosition = AnchorPosition.RIGHT_TOP;

    public LimitLine(float limit) {
        this.label = StringTable.decodeString(50307);
        this.limit = limit;
    }

    /**
     * The label first gets a decoded default and is then overwritten, so the passed value, null
     * included, is what getLabel returns.
     */
    public LimitLine(float limit, String label) {
        this.label = StringTable.decodeString(50308);
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return this.limit;
    }

    /**
     * Clamps to 0.2 through 12 before converting dp to pixels: 0.1 becomes 0.2 and 20 becomes 12.
     * The initial 2.0f is stored without conversion.
     */
    public void setLineWidth(float width) {
        float clamped = width;
        if (clamped < 0.2f) {
            clamped = 0.2f;
        }
        this.lineWidth = DensityUtil.convertDpToPixel(clamped > 12.0f ? 12.0f : clamped);
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    /**
     * One dash of lineLength, then one gap of spaceLength, with phase shifting the pattern's
     * start; isDashed stays true until clearDashPathEffect.
     */
    public void setDashPathEffect(float lineLength, float spaceLength, float phase) {
        this.dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void clearDashPathEffect() {
        this.dashPathEffect = null;
    }

    public boolean isDashed() {
        return this.dashPathEffect != null;
    }

    public DashPathEffect getDashPathEffect() {
        return this.dashPathEffect;
    }

    public void setLineStyle(Paint.Style style) {
        this.lineStyle = style;
    }

    public Paint.Style getLineStyle() {
        return this.lineStyle;
    }

    public void setLabelPosition(AnchorPosition position) {
        this.labelPosition = position;
    }

    public AnchorPosition getLabelPosition() {
        return this.labelPosition;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
