package app.ui

import android.net.Uri

/**
 * Receives the URI of a deep link; withDashboard asks for the dashboard under the target screen.
 */
interface UriSelectionListener {
    fun onUriSelected(uri: Uri?, withDashboard: Boolean = false)
}
