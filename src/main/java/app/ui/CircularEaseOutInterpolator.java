/*
 * Eases out along a quarter circle, sqrt(1-(t-1)^2); for example, t=0.5 gives about 0.866.
 */
package app.ui;

public final class CircularEaseOutInterpolator implements EasingInterpolator {
  CircularEaseOutInterpolator() {}

  @Override
  public float getInterpolation(float t) {
    float f = (t - 1);
    return (float)Math.sqrt(1f - f * f);
  }
}
