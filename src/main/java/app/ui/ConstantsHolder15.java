/*
 * Declares no members, and its private constructor stops any instance from being made.
 */
package app.ui;

public final class ConstantsHolder15 {
    private ConstantsHolder15() {}
}
