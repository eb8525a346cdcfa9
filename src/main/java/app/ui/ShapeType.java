package app.ui;

/**
 * The marker shape of a scatter data set (ShapeSwitchMap).
 */
public enum ShapeType {
    SQUARE,
    CIRCLE,
    TRIANGLE,
    CROSS,
    X,
    CHEVRON_UP,
    CHEVRON_DOWN
}
