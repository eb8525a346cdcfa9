package app.ui;

/**
 * A point in chart pixels, or an offset. Markers keep one as their drawing offset.
 */
public class IAxis {

    public float x;
    public float y;

    public IAxis() {
    }

    public IAxis(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
