/*
 * Squares the input, so motion eases in: 0.5 maps to 0.25.
 */
package app.ui;

public final class QuadraticInterpolator implements EasingInterpolator {

	QuadraticInterpolator() {}

	@Override
	public float getInterpolation(float input)
	{
		return input * input;
	}
}
