/*
 * Maps animation progress to eased progress by splitting the curve at the midpoint; the
 * package-private constructor leaves creating instances to this package.
 */
package app.ui;

public final class ActionBInterpolator implements EasingInterpolator {
    ActionBInterpolator() {
    }

    /** Quadratic ease-in-out: 0.25 gives 0.125, 0.5 gives 0.5 and 0.75 gives 0.875. */
    @Override
    public float getInterpolation(float input) {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    }
}
