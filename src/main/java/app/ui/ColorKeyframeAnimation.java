/*
 * Keyframe animation over StyleData that never blends two values: with no value callback it
 * returns the start value until progress is exactly 1 and the keyframe has an end value.
 */
package app.ui;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<StyleData> {


	public ColorKeyframeAnimation(List<KeyframeValue<StyleData>> keyframes) {
		super(keyframes);
	}

	/**
	 * Returns the value at the given progress into the keyframe, using the value callback when one is set
	 */
	@Override
	StyleData getValue(KeyframeValue<StyleData> keyframe, float keyframeProgress) {
		if(valueCallback != null) {
			// A keyframe with no end frame or end value is passed on as ending at Float.MAX_VALUE
			// with its start value repeated as the end value.
			return valueCallback.interpolate(
					keyframe.startFrame,
					keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
					keyframe.startValue,
					keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
					keyframeProgress,
					getLinearKeyframeProgress(),
					getInterpolatedKeyframeProgress());
		}

		if (keyframeProgress == 1f && keyframe.endValue != null) {
			return keyframe.endValue;
		}


		return keyframe.startValue;


	}

	/**
	 * Does not assign valueCallback; it registers an update listener that holds the given callback
	 * together with new FrameData and StyleData objects.
	 */
	public void setValueCallback(AnimatedValue<String> valueCallback) {
		FrameData frameData = new FrameData<>();
		StyleData styleData = new StyleData();

		super.addUpdateListener(new AnimationUpdateListener(this, frameData, valueCallback, styleData));
	}

}
