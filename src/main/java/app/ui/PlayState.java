/*
 * Three playback states, with NONE as the first ordinal.
 */
package app.ui;

public enum PlayState {
    NONE,
    PLAY,
    RESUME
}
