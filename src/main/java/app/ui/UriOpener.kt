/*
 * Callback for a chosen URI, with a flag saying whether to download.
 */
package app.ui

import android.net.Uri

interface UriOpener {
    fun onUriSelected(uri: Uri, download: Boolean)
}
