package app.ui;

/**
 * Two directions, horizontal and vertical, in that declaration order.
 */
public enum Orientation {

    HORIZONTAL,

    VERTICAL;
}
