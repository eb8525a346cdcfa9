/*
 * Two mutable static codes. The class is passed to StringTable.initFields on initialization.
 */
package app.ui;

public final class ResultCodes {
    private ResultCodes() {}

    public static int ERROR_CODE;
    public static int SUCCESS_CODE;

    static {
        StringTable.initFields(ResultCodes.class, 619);
    }
}
