package app.ui;

/**
 * Has no members. The private constructor keeps it from being instantiated.
 */
public final class UtilityHolderB {

    private UtilityHolderB() {
        // do not instantiate this class
    }

}
