package app.ui;

/**
 * How a line of text sits in its box: the alignment that StyleData carries and that
 * AlignmentSwitchMap maps to its case numbers.
 */
public enum Alignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
