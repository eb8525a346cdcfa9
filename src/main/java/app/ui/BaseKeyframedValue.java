/*
 * Wraps a list of keyframe values for one property and leaves the animator to subclasses. The list
 * passed in is stored as given, not copied.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BaseKeyframedValue<V, O> implements
		KeyframeSource<V, O> {
	final List<KeyframeValue<V>> keyframes;

	BaseKeyframedValue(V value) {
		this(Collections.singletonList(new KeyframeValue<V>(value)));
	}

	public BaseKeyframedValue(List<KeyframeValue<V>> keyframes) {
		this.keyframes = keyframes;
	}

	@Override
	public List<KeyframeValue<V>> getKeyframes() {
		return keyframes;
	}

	@Override
	public boolean isStatic() {
		// Because && binds tighter than ||, an empty list is static, a single keyframe is static
		// only if it says so, and two or more keyframes are never static.
		return keyframes.isEmpty() || keyframes.size() == 1
				&& keyframes.get(0).isStatic();
	}

    @Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		if (!keyframes.isEmpty()) {
			stringBuilder.append("values=").append(
					Arrays.toString(keyframes.toArray()));
		}
		return stringBuilder.toString();
	}
}
