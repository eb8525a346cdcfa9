/*
 * Deprecated set of thirteen label placements: right and left of the chart (edge, centre, inside),
 * below and above it (left, right, centre), and a pie-chart centre.
 */
package app.ui;

@Deprecated
public enum LabelPosition {
    RIGHT_OF_CHART,
    RIGHT_OF_CHART_CENTER,
    RIGHT_OF_CHART_INSIDE,
    LEFT_OF_CHART,
    LEFT_OF_CHART_CENTER,
    LEFT_OF_CHART_INSIDE,

    BELOW_CHART_LEFT,
    BELOW_CHART_RIGHT,
    BELOW_CHART_CENTER,

    ABOVE_CHART_LEFT,
    ABOVE_CHART_RIGHT,
    ABOVE_CHART_CENTER,
    PIECHART_CENTER;

}
