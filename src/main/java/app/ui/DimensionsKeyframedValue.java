/*
 * Keyframed Dimensions property whose animator is a ColorKeyframeAnimator built over this same
 * keyframe list.
 */
package app.ui;

import java.util.List;

public class DimensionsKeyframedValue extends
		BaseKeyframedValue<Dimensions, Dimensions> {
	public DimensionsKeyframedValue(List<KeyframeValue<Dimensions>> keyframes) {
		super(keyframes);
	}

	/**
	 * Single-value form: the base constructor wraps the value in a one-keyframe list.
	 */
	public DimensionsKeyframedValue(Dimensions initialPointValue) {
		super(initialPointValue);
	}

	@Override
	public KeyframeAnimator<Dimensions, Dimensions> getValueCallback() {
		return new ColorKeyframeAnimator(keyframes);
	}
}
