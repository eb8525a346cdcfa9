package app.ui;

/**
 * The shape drawn beside a chart legend entry (EnumSwitchMaps).
 */
public enum FormShape {
    NONE,
    EMPTY,
    DEFAULT,
    CIRCLE,
    SQUARE,
    LINE
}
