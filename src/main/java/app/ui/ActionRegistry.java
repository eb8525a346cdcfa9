/*
 * Exposes a fixed set of easing interpolators as public static final constants, so callers reuse
 * one instance per curve instead of building their own. Every constant is created in declaration
 * order when the class is first initialized. Each is typed only as EasingInterpolator, so callers
 * depend on the interface, not on the concrete curve.
 */
package app.ui;

/**
 * Centralized registry of interpolator instances.
 * All static fields are created here.
 */
public class ActionRegistry {
    /**
     * Field names follow no visible scheme and do not match the order of declaration. Check the
     * concrete class next to each name before swapping one in: the fields are public, so a
     * reassignment changes the curve for every caller that refers to that name.
     */
    public static final EasingInterpolator actionA = new IdentityInterpolator();
    public static final EasingInterpolator actionD = new QuadraticInterpolator();
    public static final EasingInterpolator actionT = new EaseOutInterpolator();
    public static final EasingInterpolator actionB = new ActionBInterpolator();
    public static final EasingInterpolator actionY = new EaseInCubicInterpolator();
    public static final EasingInterpolator actionC = new EaseOutCubicInterpolator();
    public static final EasingInterpolator actionL = new ActionLInterpolator();
    public static final EasingInterpolator actionUpper = new ActionUpperInterpolator();
    public static final EasingInterpolator actionS = new EaseOutQuartInterpolator();
    public static final EasingInterpolator actionP = new EaseInOutQuartInterpolator();
    public static final EasingInterpolator actionN = new CosineInterpolator();
    public static final EasingInterpolator actionH = new ActionHInterpolator();
    public static final EasingInterpolator actionM = new EaseInOutSineInterpolator();
    public static final EasingInterpolator actionW = new EaseInExpoInterpolator();
    public static final EasingInterpolator actionQ = new ExpoEaseOutInterpolator();
    public static final EasingInterpolator actionI = new ExpoEaseInOutInterpolator();
    public static final EasingInterpolator actionJ = new ActionJInterpolator();
    public static final EasingInterpolator actionG = new CircularEaseOutInterpolator();
    public static final EasingInterpolator actionV = new EaseInOutBackInterpolator();
    public static final EasingInterpolator actionX = new ActionXInterpolator();
    public static final EasingInterpolator actionO = new ActionOInterpolator();
    public static final EasingInterpolator actionLowerB = new ElasticEaseInOut();
    public static final EasingInterpolator actionU = new EaseInBackInterpolator();
    public static final EasingInterpolator actionR = new EaseOutBackInterpolator();
    public static final EasingInterpolator actionZ = new BackInOutInterpolator();
    public static final EasingInterpolator actionF = new BounceEaseInInterpolator();
    public static final EasingInterpolator actionK = new BounceInterpolator();
    public static final EasingInterpolator actionE = new TwoPhaseInterpolator();

    /**
     * The private constructor keeps the class a holder of constants; only its static fields are
     * ever read.
     */
    private ActionRegistry() {
    }
}
