/*
 * Draws a V-shaped arrow head as two 1 dp stroked lines, with its tip below the point (f, f2) and
 * its arms reaching back up to that point's height.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ArrowHeadRenderer implements EndpointRenderer {
    @Override // app.ui.EndpointRenderer
    public void draw(Canvas canvas, NodeSpec nodeSpec, Anchor anchor, float f, float f2, Paint paint) {
        float size = nodeSpec.getSize() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dpToPx(1.0f));
        // f3 is the full node size again because size was halved; for size 20 the tip is at (f,
        // f2+20) and the arms end at (f±20, f2).
        float f3 = size * 2.0f;
        float f4 = f2 + f3;
        canvas.drawLine(f, f4, f + f3, f2, paint);
        canvas.drawLine(f, f4, f - f3, f2, paint);
    }
}
