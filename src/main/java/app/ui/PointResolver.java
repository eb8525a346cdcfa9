/*
 * Maps a screen coordinate to the chart highlight found at that point.
 */
package app.ui;

public interface PointResolver {

    ChartHighlight getPointAt(float x, float y);
}
