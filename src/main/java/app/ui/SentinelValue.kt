/*
 * The single LimitTypeUiState instance, whose text comes from a StringTable lookup.
 */
package app.ui

data object SentinelValue : LimitTypeUiState {
    override fun toString(): String = StringTable.decodeString(45047)
}
