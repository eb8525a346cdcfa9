/*
 * Draws a circular endpoint marker. For a positive size it strokes a ring around an optional
 * filled inner disc; otherwise it draws a filled circle with the paint's current color.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleMarkerRenderer implements EndpointRenderer {
    @Override
    public void draw(Canvas canvas, NodeSpec nodeSpec, Anchor anchor, float x, float y, Paint paint) {
        float size = nodeSpec.getSize();
        float halfSize = size / 2.0f;
        float innerRadius = DensityUtil.toPx(nodeSpec.getInnerRadius());
        // Half the ring thickness. For example, size 20 and an inner radius of 4 px give (20 - 8)
        // / 2 / 2 = 3, so a stroke width of 6 centred at radius 7 covers radii 4 to 10.
        float halfRing = ((size - (2.0f * innerRadius)) / 2.0f) / 2.0f;
        int innerColor = nodeSpec.getInnerColor();
        if (size > 0.0d) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(halfRing * 2.0f);
            canvas.drawCircle(x, y, halfRing + innerRadius, paint);
            // 1122867 is the reserved value for "no inner fill"
            if (innerColor != 1122867) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(innerColor);
                canvas.drawCircle(x, y, innerRadius, paint);
                return;
            }
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, halfSize, paint);
    }
}
