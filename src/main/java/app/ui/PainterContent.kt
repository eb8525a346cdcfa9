/*
 * AvatarType variant that wraps a Compose Painter as avatar content.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

data class PainterContent(val content: Painter) : AvatarType() {
    companion object {
        /**
         * Calls StringTable.initStrings once, when the companion class initialises.
         */
        init {
            StringTable.initStrings(PainterContent::class.java, 1629)
        }
    }
}
