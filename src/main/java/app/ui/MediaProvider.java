/*
 * Adds two methods to MediaSourceBase: one returning a ValueList, one building a YAxis from an
 * AxisDependency.
 */
package app.ui;

public interface MediaProvider extends MediaSourceBase {

    ValueList getPlaybackSession();

    YAxis createPlayer(AxisDependency onPreparedListener);
}
