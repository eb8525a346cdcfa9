/*
 * Singleton Illustration that, inside composition, supplies a painter from
 * ComposeDimens.screenIcon and a label from StringTable. Its name, toString and constructor
 * argument are also read from StringTable. Equality holds only for ScreenIcon itself, and its hash
 * code is fixed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ScreenIcon : Illustration(StringTable.decodeString(22974)) {
    override val name: String get() = StringTable.decodeString(22980)

    @Composable
    override fun composeIcon(): Painter {
        return painterResource(ComposeDimens.screenIcon)
    }

    @Composable
    override fun composeLabel(): String {
        return StringTable.decodeString(22979)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenIcon) {
            return false
        }
        return true
    }

    override fun toString(): String = StringTable.decodeString(22981)

    override fun hashCode(): Int = -1273735811
}
