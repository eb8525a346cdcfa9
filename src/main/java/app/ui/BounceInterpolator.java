/*
 * Easing curve that maps animation progress onto a bounce that settles at 1.
 */
package app.ui;

public final class BounceInterpolator implements EasingInterpolator {
    BounceInterpolator() {
    }

    /** Bounce ease-out: four parabolic arcs that each reach 1, the bounces shrinking; 1 gives 1. */
    @Override
    public float getInterpolation(float input) {
        // 7.5625 is 2.75 squared, so the first arc s*t*t reaches exactly 1 at t = 1/2.75, about
        // 0.364.
        float s = 7.5625f;
        float t = input;
        if (t < 1f / 2.75f) return s * t * t;
        if (t < 2f / 2.75f) {
            // Each later arc dips lowest at its segment's midpoint, e.g. t = 0.5 becomes 0.5 -
            // 0.5455 = -0.0455, giving 0.015625 + 0.75 = 0.765625.
            t -= 1.5f / 2.75f;
            return s * t * t + 0.75f;
        }
        if (t < 2.5f / 2.75f) {
            t -= 2.25f / 2.75f;
            return s * t * t + 0.9375f;
        }
        t -= 2.625f / 2.75f;
        return s * t * t + 0.984375f;
    }
}
