/*
 * Decides whether the item at a position matches a search query.
 */
package app.ui;

public interface ItemFilter {

    boolean matches(PlaybackController2 controller, int position, String query);
}
