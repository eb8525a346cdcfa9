package app.ui;

public final class ActionHInterpolator implements EasingInterpolator {
    ActionHInterpolator() {
    }

    /** Sine ease-out, sin(t * pi/2): 0.5 gives about 0.707. */
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(input * (Math.PI / 2d));
    }
}
