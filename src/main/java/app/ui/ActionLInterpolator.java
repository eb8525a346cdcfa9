/*
 * Maps animation progress through a cubic curve split at the midpoint; the package-private
 * constructor leaves creating instances to this package.
 */
package app.ui;

public final class ActionLInterpolator implements EasingInterpolator {
    ActionLInterpolator() {
    }

    /** Cubic ease-in-out: 0.25 gives 0.0625, 0.5 gives 0.5 and 0.75 gives 0.9375. */
    @Override
    public float getInterpolation(float input) {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t * t;
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    }
}
