package app.ui

import app.ui.HiddenStrings

object ReportsRequested : Tagged2 {

    override fun toString(): String = HiddenStrings.decodeString(19366)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportsRequested) return false
        return true
    }

    /**
     * Constant hash, consistent with equals matching only this object.
     */
    override fun hashCode(): Int = -358954523
}
