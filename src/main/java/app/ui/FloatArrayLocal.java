package app.ui;

/**
 * Gives each thread its own four-element float array, created on that thread's first get.
 */
public class FloatArrayLocal extends ThreadLocal<float[]> {
	FloatArrayLocal() {

	}

	@Override
	protected float[] initialValue() {

		return new float[4];
	}

}
