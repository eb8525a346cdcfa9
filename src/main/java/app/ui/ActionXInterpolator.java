package app.ui;

public final class ActionXInterpolator implements EasingInterpolator {
    ActionXInterpolator() {
    }

    /** Elastic ease-in with a 0.3 period: 0 and 1 are exact, values between swing below 0 before the rise. */
    @Override
    public float getInterpolation(float input) {
        if (input == 0f) return 0f;
        if (input == 1f) return 1f;
        float period = 0.3f;
        float shift = period / (float) (2d * Math.PI) * (float) Math.asin(1d);
        float t = input - 1f;
        return -((float) Math.pow(2d, 10f * t) * (float) Math.sin((t - shift) * 2d * Math.PI / period));
    }
}
