package app.ui;

/**
 * Pairs a name with a float keyframe source and serves as a content factory. createContent builds
 * a RoundedCornersContent for the given layer and drawable, passing this object along.
 */
public class NamedAnimatable implements ContentFactory {
    private final String name;
    private final KeyframeSource<Float, Float> animatable;

    public NamedAnimatable(String name, KeyframeSource<Float, Float> animatable) {
        this.name = name;
        this.animatable = animatable;
    }

    public String getName() {
        return name;
    }

    public KeyframeSource<Float, Float> getAnimatable() {
        return animatable;
    }

    @Override
    public Content createContent(Layer layer, AnimationDrawable drawable) {
        return new RoundedCornersContent(layer, drawable, this);
    }
}
