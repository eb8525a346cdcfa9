package app.ui;

/**
 * Told when an animated value it listens to changes.
 */
public interface TrimPathSource {
    void onValueChanged();
}
