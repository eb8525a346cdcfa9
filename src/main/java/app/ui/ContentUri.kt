/*
 * Wraps an Android Uri in an inline class whose text form is labelled as a content provider.
 */
package app.ui

import android.net.Uri

@JvmInline
value class ContentUri(val uri: Uri) : EmptyMarker9 {
    override fun toString(): String =
        "ContentProvider(uri=$uri)"
}
