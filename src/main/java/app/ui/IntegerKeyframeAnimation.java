/*
 * Keyframe animation with Integer values. computeIntValue requires both endpoints of the keyframe
 * and lets valueCallback supply the value first. Otherwise it interpolates between start and end
 * with the progress clamped to [0, 1]. getCurrentValue applies this to the current keyframe.
 */
package app.ui;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer> {

    public IntegerKeyframeAnimation(List<KeyframeValue<Integer>> keyframes) {
        super(keyframes);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    Integer getValue(KeyframeValue<Integer> keyframe, float keyframeProgress) {
        return computeIntValue(keyframe, keyframeProgress);
    }

    public int computeIntValue(KeyframeValue<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A non-null callback result replaces interpolation; a null result falls through to it.
        if (valueCallback != null) {
            //noinspection ConstantConditions
            Integer value = valueCallback.getValue(keyframe.frameInfo, keyframe.startFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getStartProgress(), getEndProgress());

            if (value != null) {
                return value;
            }
        }

        // Clamping means progress 1.3 is evaluated as 1.0 and progress -0.2 as 0.0, so overshoot
        // never leaves the start-to-end range.
        return Interpolators.evaluate(
                MathUtils.clamp(keyframeProgress, 0f, 1f),
                keyframe.startValue,
                keyframe.endValue);
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    public int getCurrentValue() {
        // Uses the linear progress within the current keyframe.
        return computeIntValue(getCurrentKeyframe(), getLinearCurrentKeyframeProgress());
    }
}
