package app.ui;

/** The animation property keys under the name GradientStrokeRenderer uses: those of LottieProperties. */
public interface PropertyKeys extends LottieProperties {
}
