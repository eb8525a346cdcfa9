/*
 * Draws a triangle marker centred on x, y and spanning r = size / 2 on each side: first an outline
 * in the paint's current color, then, unless size is not positive or the node color is 0x112233,
 * the inner triangle filled with the node color.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class TriangleShapeDrawer implements EndpointRenderer {

    /**
     * Reused across draws and reset around each use, so every call starts from an empty path.
     */
    protected Path path = new Path();

    @Override
    public void draw(Canvas canvas, NodeSpec nodeSpec, Anchor anchor, float x, float y, Paint paint) {
        final float size = nodeSpec.getSize();
        final float r = size / 2f;
        final float borderWidth = DensityUtil.dpToPx(nodeSpec.getBorderWidth());
        // Inset of the inner triangle: equals the border width, so a 3 px border gives 3.
        final float borderOffset = borderWidth;
        final int borderColor = nodeSpec.getColor();

        path.reset();
        paint.setStyle(Paint.Style.FILL);

        // outer triangle, with the inner triangle cut out
        path.moveTo(x, y - r);
        path.lineTo(x + r, y + r);
        path.lineTo(x - r, y + r);
        if (size > 0) {
            path.lineTo(x, y - r);
            // The inner triangle is inset by borderOffset on both axes and wound the opposite way,
            // so the default winding fill leaves it as a hole; e.g. size 20 with a 3 px border
            // gives outer corners at y-10 and y+10 and inner corners at y-7 and y+7.
            path.moveTo(x - r + borderOffset, y + r - borderOffset);
            path.lineTo(x + r - borderOffset, y + r - borderOffset);
            path.lineTo(x, y - r + borderOffset);
            path.lineTo(x - r + borderOffset, y + r - borderOffset);
        }
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        // inner triangle filled with the node color
        if (size > 0 && borderColor != 0x112233) {
            // The paint keeps this color after the call returns.
            paint.setColor(borderColor);
            path.moveTo(x, y - r + borderOffset);
            path.lineTo(x + r - borderOffset, y + r - borderOffset);
            path.lineTo(x - r + borderOffset, y + r - borderOffset);
            path.close();
            canvas.drawPath(path, paint);
            path.reset();
        }
    }
}
