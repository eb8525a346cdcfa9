package app.ui;

/** Where a pie slice's value or label is written: inside the slice, or outside it on a line. */
public enum ValuePosition {
    INSIDE_SLICE,
    OUTSIDE_SLICE
}
