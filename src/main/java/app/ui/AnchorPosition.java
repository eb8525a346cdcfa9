/*
 * Four corner anchors, each pairing left or right with top or bottom.
 */
package app.ui;

public enum AnchorPosition {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM
}
