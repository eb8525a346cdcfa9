package app.ui;

/**
 * Has no instances; StringTable.initFields sets count when the class initializes.
 */
public final class IdCounter {
    public static int count;

    static {
        StringTable.initFields(IdCounter.class, 1831);
    }

    private IdCounter() {
    }
}
