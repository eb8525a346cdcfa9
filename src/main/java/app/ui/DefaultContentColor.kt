/*
 * A singleton theme color that reads the current session's content color from LocalAccessors
 * during composition. Equality holds for any instance of this type, and the hash is a fixed
 * constant.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DefaultContentColor : ThemeColor() {

    override val color: Color
        @Composable get() {
        return LocalAccessors.currentSession.contentColor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultContentColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1691327773
    }

    override fun toString(): String {
        return StringTable.decodeString(51051)
    }
}
