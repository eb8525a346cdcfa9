package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the shape that marks one point of a data set, centred on (x, y), with the given paint.
 */
public interface EndpointRenderer {

    void draw(Canvas canvas, NodeSpec nodeSpec, Anchor anchor, float x, float y, Paint paint);
}
