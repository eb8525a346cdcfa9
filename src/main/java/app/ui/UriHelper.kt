package app.ui

import android.net.Uri

// Immediately forwards the URI to the provided listener.
object UriHelper {
    /**
     * persistable defaults to true, so callers must pass false explicitly.
     */
    fun openUri(listener: UriSelectionListener, uri: Uri, persistable: Boolean = true) {
        listener.onUriSelected(uri, persistable)
    }
}
