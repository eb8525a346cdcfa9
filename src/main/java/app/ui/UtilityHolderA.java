package app.ui;

/**
 * Has no members. The private constructor keeps it from being instantiated.
 */
public final class UtilityHolderA {

    private UtilityHolderA() {
        // do not instantiate this class
    }

}
