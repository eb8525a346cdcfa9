/*
 * Quadratic ease-out f(t) = t(2 - t): 0 maps to 0, 1 to 1, and 0.5 to 0.75.
 */
package app.ui;

// Quadratic ease-out curve.
public final class EaseOutInterpolator
        implements EasingInterpolator {

    EaseOutInterpolator() {
        super();
    }

    @Override
    public float getInterpolation(float value) {
        return -value * (value - 2);
    }
}
