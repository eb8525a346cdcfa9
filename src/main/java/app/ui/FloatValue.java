package app.ui;

/**
 * An {@link AnimatedValue} that adds a static offset to the interpolated float value.
 */
public class FloatValue extends AnimatedValue<Float> {

    public FloatValue() {
        super();
    }

    /**
     * Create a float value with a static value.
     *
     * @param value static value added to the interpolated value.
     */
    public FloatValue(Float value) {
        super(value);
    }

    @Override
    public Float getValue(FrameInfo<Float> frameInfo) {
        // The static value is added on every frame, so a null value throws even when interpolation
        // alone would succeed.
        return ValueInterpolation.lerp(frameInfo.getStartValue(), frameInfo.getEndValue(), frameInfo.getProgress()) + resolveValue(frameInfo);
    }

    public Float resolveValue(FrameInfo<Float> frameInfo) {
        // This check throws a clear error before unboxing a null would throw NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
        }
        return value;
    }
}
