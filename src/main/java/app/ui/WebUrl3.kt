/*
 * Inline value class around a URL; the empty companion lets extensions target WebUrl3.Companion.
 */
package app.ui

import java.net.URL

@JvmInline
value class WebUrl3(val url: URL) {
    companion object
}
