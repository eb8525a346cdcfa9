/*
 * Builds a table from JsonTokenKind ordinal to case number when the class loads, and kinds that
 * are not set keep 0.
 */
package app.ui;

// Maps token ordinals to switch case numbers.
public class JsonTokenMap {
    /**
     * Sized to the enum's constant count.
     */
    static final int[] tokenSwitchMap = new int[JsonTokenKind.values().length];

    static {
        // A NoSuchFieldError catch skips only that entry, so the others still load.
        try {
            tokenSwitchMap[JsonTokenKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tokenSwitchMap[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tokenSwitchMap[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
