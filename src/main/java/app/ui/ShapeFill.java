/*
 * Immutable description of a shape fill: fill rule, gradient type, opacity and alpha, gradient
 * start and end points, and two sets of color stops, plus a hidden flag. All fields are final and
 * set once in the constructor. createContent turns this description into a drawable FillContent
 * for a given layer and drawable.
 */
package app.ui;

import android.graphics.Path;

public class ShapeFill implements ContentFactory {
  private final String name;
  private final GradientType color;
  private final Path.FillType fillType;
  private final ShapeKeyframeAnimator opacity;
  private final AlphaValue alpha;
  private final PointAnimation gradientStart;
  private final PointAnimation gradientEnd;
  private final ColorStops colorStops;
  private final ColorStops opacityStops;
  private final boolean hidden;

  /**
   * Arguments are stored as given, with no null checks or copies, so callers must not mutate
   * shared animator or stop objects.
   */
  public ShapeFill(String name, GradientType color, Path.FillType fillType,
      ShapeKeyframeAnimator opacity, AlphaValue alpha,
      PointAnimation gradientStart, PointAnimation gradientEnd,
      ColorStops colorStops, ColorStops opacityStops, boolean hidden) {
    this.color = color;
    this.fillType = fillType;
    this.opacity = opacity;
    this.alpha = alpha;
    this.gradientStart = gradientStart;
    this.gradientEnd = gradientEnd;
    this.name = name;
    this.colorStops = colorStops;
    this.opacityStops = opacityStops;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public GradientType getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public ShapeKeyframeAnimator getOpacity() {
    return opacity;
  }

  public AlphaValue getAlpha() {
    return alpha;
  }

  public PointAnimation getGradientStart() {
    return gradientStart;
  }

  public PointAnimation getGradientEnd() {
    return gradientEnd;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content createContent(Layer layer, AnimationDrawable drawable) {
    // Each call builds a new FillContent and passes this object in, so one ShapeFill can back
    // content for many layers.
    return new FillContent(layer, drawable, this);
  }
}
