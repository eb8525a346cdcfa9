package app.ui;

/**
 * Maps each {@link Alignment} ordinal to its case number in alignment switches.
 */
public class AlignmentSwitchMap {
    /**
     * Slots for constants not assigned below stay 0.
     */
    static final int[] ALIGNMENT_CASES = new int[Alignment.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            ALIGNMENT_CASES[Alignment.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ALIGNMENT_CASES[Alignment.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ALIGNMENT_CASES[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
