package app.ui;

/**
 * A part of a chart that can be switched off: an axis, the legend, the description, a limit
 * line.
 */
public class ChartElement {

    protected boolean enabled = true;

    /** Switches the part on or off. */
    public void j(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
