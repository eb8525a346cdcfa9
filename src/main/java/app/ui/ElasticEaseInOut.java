/*
 * Maps progress f, expected in 0 to 1, onto an elastic ease-in-out curve: f is doubled into f2,
 * the first half is a growing oscillation scaled by -0.5, and the second half is a decaying one
 * shifted up by 1.
 */
package app.ui;

public final class ElasticEaseInOut implements EasingInterpolator {
    ElasticEaseInOut() {
    }

    @Override // app.ui.EasingInterpolator
    public float getInterpolation(float f) {
        // Both ends return exactly 0 and 1, so the curve starts and stops precisely.
        if (f == 0.0f) {
            return 0.0f;
        }
        float f2 = f / 0.5f;
        if (f2 == 2.0f) {
            return 1.0f;
        }
        // asin(1) is π/2, so this is 0.45/(2π)·π/2 = 0.1125, a quarter of the 0.45 period used in
        // the sine terms below.
        float asin = 0.07161973f * ((float) Math.asin(1.0d));
        if (f2 < 1.0f) {
            return (((float) Math.pow(2.0d, 10.0f * (f2 - 1.0f))) * ((float) Math.sin(((((f2 - 1.0f) * 1.0f) - asin) * 6.283185307179586d) / 0.45000002f))) * (-0.5f);
        }
        return (((float) Math.pow(2.0d, -10.0f * (f2 - 1.0f))) * ((float) Math.sin(((((f2 - 1.0f) * 1.0f) - asin) * 6.283185307179586d) / 0.45000002f)) * 0.5f) + 1.0f;
    }
}
