/*
 * Cubic ease-out curve, the mirror of EaseInCubicInterpolator: a fast start and a slow finish,
 * with 0 mapping to 0 and 1 to 1.
 */
package app.ui;

public final class EaseOutCubicInterpolator implements EasingInterpolator {
    EaseOutCubicInterpolator() {
    }

    /** Cubic ease-out, 1 + (t-1)^3: 0.5 gives 0.875. */
    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * t + 1f;
    }
}
