/*
 * Gives a slow start and a fast finish; only this package can create instances, through the
 * package-private constructor.
 */
package app.ui;

public final class ActionUpperInterpolator implements EasingInterpolator {
    ActionUpperInterpolator() {
    }

    /** Quartic ease-in: 0.5 gives 0.0625. */
    @Override
    public float getInterpolation(float input) {
        return input * input * input * input;
    }
}
