package app.ui;

/**
 * A vertical axis of a line chart. Besides what the horizontal axis has, it may fix the lowest
 * and highest value the chart shows.
 */
public class YAxis extends XAxis {

    private Float minimum;
    private Float maximum;

    /** Fixes the lowest value shown. */
    public void h(float minimum) {
        this.minimum = minimum;
    }

    /** Fixes the highest value shown. */
    public void j(float maximum) {
        this.maximum = maximum;
    }

    /** The fixed lowest value, or null to follow the data. */
    public Float getMinimum() {
        return minimum;
    }

    /** The fixed highest value, or null to follow the data. */
    public Float getMaximum() {
        return maximum;
    }
}
