/*
 * Sealed family of illustrations, each identified by an id string and supplying a name plus a
 * label and icon painter that are resolved during composition. The companion holds nullable string
 * constants and looks items up by id from a fixed list of its members.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

sealed class Illustration(
    val id: String
) {
    abstract val name: String

    @Composable
    abstract fun composeLabel(): String

    @Composable
    abstract fun composeIcon(): Painter

    companion object {
        @JvmField
        val DEFAULT_LABEL: String? = null

        @JvmField
        val DEFAULT_HINT: String? = null

        @JvmField
        val DEFAULT_TAG: String? = null

        @JvmField
        val DEFAULT_CAPTION: String? = null

        @JvmField
        val DEFAULT_SUBTITLE: String? = null

        init {
            // Fills in the string constants above when the class is loaded.
            StringDecoder.decodeFields(Illustration::class.java, 721)
        }

        /** The item whose id is [name]; an unknown id gets FallbackPainter. */
        fun fromName(name: String): Illustration = listOf(
            ResourceIconItem, KeysTabItem, AltNavItem, EmptyStateContent, HomeNavItem, EmptyPainter,
            FallbackPainter, PainterResourceItem, ScreenIcon, PortfolioTab, PlaceholderState2, HelpTabItem
        ).firstOrNull { it.id == name } ?: FallbackPainter
    }
}
