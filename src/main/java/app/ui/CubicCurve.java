/*
 * Mutable holder for one cubic curve segment: an end vertex and two control points, each a PointF
 * that the setters update in place.
 */
package app.ui;

import android.graphics.PointF;

public class CubicCurve {
    private final PointF controlPoint1;
    private final PointF controlPoint2;
    private final PointF vertex;

    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Keeps the given PointF objects themselves, so later setters change the caller's points, and
     * changes the caller makes show up here.
     */
    public CubicCurve(PointF cp1, PointF cp2, PointF v) {
        controlPoint1 = cp1;
        controlPoint2 = cp2;
        vertex = v;
    }

    public void setControlPoint1(float x, float y) {
        controlPoint1.set(x, y);
    }

    /**
     * Returns the live point, not a copy; writing to it changes this curve, and the same holds for
     * the other getters.
     */
    public PointF getControlPoint1() {
        return controlPoint1;
    }

    public void setControlPoint2(float x, float y) {
        controlPoint2.set(x, y);
    }

    public PointF getControlPoint2() {
        return controlPoint2;
    }

    public void setVertex(float x, float y) {
        vertex.set(x, y);
    }

    /**
     * Copies coordinates rather than references, so the two curves stay independent afterwards.
     */
    public void copyFrom(CubicCurve other) {
        setVertex(other.vertex.x, other.vertex.y);
        setControlPoint1(other.controlPoint1.x, other.controlPoint1.y);
        setControlPoint2(other.controlPoint2.x, other.controlPoint2.y);
    }

    public PointF getVertex() {
        return vertex;
    }

    @Override
    public String toString() {
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y,
                controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }
}
