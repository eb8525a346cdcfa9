/*
 * An IInterface exposing four read-only queries, readiness, version, count and state, with no
 * setters.
 */
package app.ui;

import android.os.IInterface;

/**
 * Binder-backed interface reporting state values.
 */
public interface PlaybackService extends IInterface {
    public boolean isReady();

    public int getVersion();

    public int getCount();

    public int getState();
}
