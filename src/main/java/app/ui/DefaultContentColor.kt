package app.ui

import androidx.compose.runtime.Composable

object DefaultContentColor : ThemeColor() {

    @Composable
    override fun getColor(): Long {
        return LocalAccessors.currentSession.contentColor
    }

    /**
     * Every DefaultContentColor counts as equal, so a fixed hashCode stays consistent with equals.
     */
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
