/*
 * Holds a mutable export toggle; with @JvmOverloads, Java callers may omit enabled and cacheTtl,
 * which default to true and one week.
 */
package app.ui

import android.content.Context
import android.net.Uri

class ExportUriBuilder @JvmOverloads constructor(
    context: Context,
    enabled: Boolean = true,
    cacheTtl: CacheTtl = CacheTtl.ONE_WEEK
) {

    var enabled: Boolean = enabled

    // Always returns null; no export file is built.
    fun buildUri(
        context: Context,
        id: Long?,
        exportFormat: ExportFormat = ExportFormat.LOG
    ): Uri? {
        return null
    }
}
