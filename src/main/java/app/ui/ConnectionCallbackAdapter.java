/*
 * Adapts the platform MediaBrowser connection callback to a ConnectionListener. Each of the three
 * connection events goes straight to the delegate given at construction, and the adapter keeps no
 * state of its own.
 */
package app.ui;

import android.media.browse.MediaBrowser;

public class ConnectionCallbackAdapter<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
    protected final T delegate;

    public ConnectionCallbackAdapter(T callback) {
        delegate = callback;
    }

    @Override
    public void onConnected() {
        delegate.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        delegate.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        delegate.onConnectionFailed();
    }
}
