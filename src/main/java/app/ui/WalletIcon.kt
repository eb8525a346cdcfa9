/*
 * Sealed base for wallet icons: each subtype supplies an id plus a painter and description, which
 * are read inside composition. The companion's DEFAULT_ constants are all null.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

sealed class WalletIcon(
    val id: String
) {
    /** The key that MethodResolver matches, the same value as id. */
    val resourceId: String get() = id

    /**
     * Marked composable, so implementations may read resources or theme values, but it can only be
     * read from a composable.
     */
    @get:Composable
    abstract val painter: Painter

    @get:Composable
    abstract val contentDescription: String?

    companion object {
        @JvmField
        val DEFAULT_SHAPE: String? = null

        @JvmField
        val DEFAULT_COLOR: String? = null

        @JvmField
        val DEFAULT_TINT: String? = null

        @JvmField
        val DEFAULT_ICON: String? = null

        @JvmField
        val DEFAULT_URL: String? = null

        @JvmField
        val DEFAULT_LABEL: String? = null
    }
}
