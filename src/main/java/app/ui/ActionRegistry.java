package app.ui;

/**
 * Centralized registry of interpolator instances.
 * All static fields are created here.
 */
public class ActionRegistry {
    /**
     * Each field is a single instance made once when the class loads; every reader gets the same
     * object.
     */
    public static final TimeInterpolator2 actionA = new IdentityInterpolator();
    public static final TimeInterpolator2 actionD = new QuadraticInterpolator();
    public static final TimeInterpolator2 actionT = new EaseOutInterpolator();
    public static final TimeInterpolator2 actionB = new ActionBInterpolator();
    public static final TimeInterpolator2 actionY = new EaseInCubicInterpolator();
    public static final TimeInterpolator2 actionC = new EaseOutCubicInterpolator();
    public static final TimeInterpolator2 actionL = new ActionLInterpolator();
    public static final TimeInterpolator2 actionUpper = new ActionUpperInterpolator();
    public static final TimeInterpolator2 actionS = new EaseOutQuartInterpolator();
    public static final TimeInterpolator2 actionP = new EaseInOutQuartInterpolator();
    public static final TimeInterpolator2 actionN = new CosineInterpolator();
    public static final TimeInterpolator2 actionH = new ActionHInterpolator();
    public static final TimeInterpolator2 actionM = new EaseInOutSineInterpolator();
    public static final TimeInterpolator2 actionW = new EaseInExpoInterpolator();
    public static final TimeInterpolator2 actionQ = new ExpoEaseOutInterpolator();
    public static final TimeInterpolator2 actionI = new ExpoEaseInOutInterpolator();
    public static final TimeInterpolator2 actionJ = new ActionJInterpolator();
    public static final TimeInterpolator2 actionG = new CircularEaseOutInterpolator();
    public static final TimeInterpolator2 actionV = new EaseInOutBackInterpolator();
    public static final TimeInterpolator2 actionX = new ActionXInterpolator();
    public static final TimeInterpolator2 actionO = new ActionOInterpolator();
    public static final TimeInterpolator2 actionLowerB = new ElasticEaseInOut();
    public static final TimeInterpolator2 actionU = new EaseInBackInterpolator();
    public static final TimeInterpolator2 actionR = new EaseOutBackInterpolator();
    public static final TimeInterpolator2 actionZ = new BackInOutInterpolator();
    public static final TimeInterpolator2 actionF = new BounceEaseInInterpolator();
    public static final TimeInterpolator2 actionK = new BounceInterpolator();
    /**
     * The fields are final, so these references cannot be swapped at run time. Adding an entry
     * means adding a field here, since nothing else in this class creates instances.
     */
    public static final TimeInterpolator2 actionE = new TwoPhaseInterpolator();

    /**
     * No instances; the class only serves as a namespace for the static fields.
     */
    private ActionRegistry() {
    }
}
