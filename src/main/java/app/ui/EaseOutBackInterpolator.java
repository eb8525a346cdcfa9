/*
 * Ease-out back curve: with s = t−1 it returns s²(2.70158s + 1.70158) + 1, which gives 0 at t=0,
 * about 1.088 at t=0.5 (overshoot) and 1 at t=1.
 */
package app.ui;

public final class EaseOutBackInterpolator implements EasingInterpolator {
    EaseOutBackInterpolator() {}

    @Override
    public float getInterpolation(float input) {
        float shifted = input - 1.0F;
        return shifted * shifted * (2.70158F * shifted + 1.70158F) + 1.0F;
    }
}
