package app.ui;

/**
 * The horizontal axis of a line chart: its labels, grid lines and axis line.
 */
public class XAxis extends ChartElement {

    protected boolean drawLabels = true;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;

    /** Whether the axis labels are drawn. */
    public void g(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    /** Whether grid lines are drawn across the chart. */
    public void a(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    /** Whether the axis line is drawn. */
    public void d(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }
}
