/*
 * Holds a trim path description in final fields set once by the constructor: a name, a
 * TrimPathType, start, end and offset as ColorStops, and an allowMultiple flag. createContent
 * turns it into a Client2 built from the supplied AnimationDrawable and this description.
 */
package app.ui;

/**
 * Trim Path content data model
 */
public class TrimPathContent implements ContentFactory {

    private final String name;
    private final TrimPathType shape;
    private final ColorStops start;
    private final ColorStops end;
    private final ColorStops offset;
    private final boolean allowMultiple;

    public TrimPathContent(String name, TrimPathType shape, ColorStops start,
                           ColorStops end, ColorStops offset, boolean allowMultiple) {
        this.name = name;
        this.shape = shape;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.allowMultiple = allowMultiple;
    }

    public String getName() {
        return name;
    }

    public TrimPathType getShape() {
        return shape;
    }

    public ColorStops getEnd() {
        return end;
    }

    public ColorStops getStart() {
        return start;
    }

    public ColorStops getOffset() {
        return offset;
    }

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    @Override
    public Content createContent(Layer layer, AnimationDrawable data) {
        // Each call builds a new Client2 that shares this description.
        return new Client2(data, this);
    }

    @Override
    public String toString() {
        // Shows only start, end and offset; name, shape and allowMultiple are left out.
        return "Trim Path: {" +
                "start: " + start +
                ", end: " + end +
                ", offset: " + offset +
                "}";
    }
}
