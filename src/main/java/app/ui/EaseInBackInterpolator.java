/*
 * Easing curve t²(2.70158t − 1.70158): it starts at 0, dips to about −0.088 at t=0.5 and ends at
 * 1.
 */
package app.ui;

public final class EaseInBackInterpolator implements EasingInterpolator {
    EaseInBackInterpolator() {}

    @Override
    public float getInterpolation(float input) {
        return input * input * (2.70158F * input - 1.70158F);
    }
}
