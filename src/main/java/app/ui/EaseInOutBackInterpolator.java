package app.ui;

/** Circular easing in the first half and circular easing out in the second half. */
public final class EaseInOutBackInterpolator implements EasingInterpolator {
  EaseInOutBackInterpolator() {}

  @Override
  public float getInterpolation(float t) {
    // temp spans 0 to 2. t=0 gives 0, t=0.5 gives 0.5 from the second branch, and t=1 gives 1.
    float temp = (t / 0.5f);
    if (temp < 1) {
      return -0.5f * ((float)Math.sqrt(1.0f - temp * temp) - 1f);
    } else {
      temp -= 2;
      return 0.5f * ((float)Math.sqrt(1.0f - temp * temp) + 1f);
    }
  }
}
