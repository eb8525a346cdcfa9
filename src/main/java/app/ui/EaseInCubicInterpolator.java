/*
 * Cubic ease-in curve: a slow start and a fast finish, with 0 mapping to 0 and 1 to 1.
 */
package app.ui;

public final class EaseInCubicInterpolator implements EasingInterpolator {
    EaseInCubicInterpolator() {
    }

    /** Cubic ease-in: 0.5 gives 0.125. */
    @Override
    public float getInterpolation(float input) {
        return input * input * input;
    }
}
