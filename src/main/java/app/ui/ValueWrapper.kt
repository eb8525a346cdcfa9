/*
 * Data class wrapping one ActionItem, with value-based equality and copy.
 */
package app.ui

data class ValueWrapper(val valueAlt: ActionItem) : Marker7 {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
