package app.ui;

/**
 * An enumeration for the text layout direction.
 */
public enum LayoutDirection2 {
    /**
     * Text layout goes from left to right.
     */
    LEFT_TO_RIGHT,

    /**
     * Text layout goes from right to left.
     */
    RIGHT_TO_LEFT
}
