/*
 * Each array maps an enum constant's ordinal to a 1-based case number, and any slot left unset
 * stays 0. Every write sits in its own try that catches NoSuchFieldError, so one missing constant
 * leaves only its slot at 0 while the other slots still fill. FORM_SHAPE is sized in its
 * declaration; each of the other three is created in the static block just before its own writes.
 * A switch can then read, for example, FORM_SHAPE[shape.ordinal()] and branch on 1 to 6.
 */
package app.ui;

// Ordinal-to-case lookup tables for switches over these enums
public class EnumSwitchMaps {
    /**
     * Six FormShape constants are numbered 1 to 6 in the order written below, starting with NONE
     * as 1.
     */
    static final int[] FORM_SHAPE = new int[FormShape.values().length];
    static final int[] ORIENTATION;
    static final int[] VERTICAL_ALIGNMENT;
    static final int[] HORIZONTAL_ALIGNMENT;

    static {
        try {
            FORM_SHAPE[FormShape.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FORM_SHAPE[FormShape.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FORM_SHAPE[FormShape.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FORM_SHAPE[FormShape.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            FORM_SHAPE[FormShape.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            FORM_SHAPE[FormShape.LINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // The array length follows values().length, so every ordinal has a slot, including one not
        // named below.
        ORIENTATION = new int[Orientation.values().length];
        try {
            ORIENTATION[Orientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORIENTATION[Orientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // VERTICAL_ALIGNMENT gives TOP 1, BOTTOM 2 and CENTER 3; HORIZONTAL_ALIGNMENT follows the
        // same pattern with LEFT, RIGHT and CENTER.
        VERTICAL_ALIGNMENT = new int[VerticalAlignment.values().length];
        try {
            VERTICAL_ALIGNMENT[VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            VERTICAL_ALIGNMENT[VerticalAlignment.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            VERTICAL_ALIGNMENT[VerticalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        HORIZONTAL_ALIGNMENT = new int[HorizontalAlignment.values().length];
        try {
            HORIZONTAL_ALIGNMENT[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HORIZONTAL_ALIGNMENT[HorizontalAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HORIZONTAL_ALIGNMENT[HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
