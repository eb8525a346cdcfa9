package app.ui;

public final class ActionOInterpolator implements EasingInterpolator {
    ActionOInterpolator() {
    }

    /** Elastic ease-out with a 0.3 period: overshoots 1 and settles; 0 and 1 are exact. */
    @Override
    public float getInterpolation(float input) {
        if (input == 0f) return 0f;
        if (input == 1f) return 1f;
        float period = 0.3f;
        float shift = period / (float) (2d * Math.PI) * (float) Math.asin(1d);
        return 1f + (float) Math.pow(2d, -10f * input) * (float) Math.sin((input - shift) * 2d * Math.PI / period);
    }
}
