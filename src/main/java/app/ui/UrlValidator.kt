/*
 * Wraps a string in UrlWrapper only if Patterns.WEB_URL matches all of it.
 */
package app.ui

import android.util.Patterns

class UrlValidator private constructor() {
    internal fun parseWebUrl(value: String?): UrlWrapper? {
        // Null is replaced by a looked-up default before matching.
        val str = value ?: StringTable.lookup(55)
        return if (Patterns.WEB_URL.matcher(str).matches()) {
            UrlWrapper(str)
        } else {
            null
        }
    }
}
