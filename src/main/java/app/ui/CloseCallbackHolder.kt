/*
 * Wraps an optional callback run with T as receiver; toString appends it.
 */
package app.ui

data class CloseCallbackHolder<T>(
    val onClose: (T.() -> Unit)? = null
) {

    override fun toString(): String = StringTable.decodeString(14156) + onClose + ")"
}
