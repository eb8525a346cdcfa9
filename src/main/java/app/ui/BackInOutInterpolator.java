package app.ui;

public final class BackInOutInterpolator implements EasingInterpolator {
    BackInOutInterpolator() {
    }

    /** Back ease-in-out: dips below 0 at the start and overshoots 1 near the end; 0.5 gives 0.5. */
    @Override
    public float getInterpolation(float input) {
        float s = 1.70158f * 1.525f;
        float t = input * 2f;
        if (t < 1f) return 0.5f * (t * t * ((s + 1f) * t - s));
        t -= 2f;
        return 0.5f * (t * t * ((s + 1f) * t + s) + 2f);
    }
}
