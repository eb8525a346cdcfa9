/*
 * Wraps a nullable string, and toString places it between two table entries, so a null value
 * prints as "null".
 */
package app.ui

@JvmInline
value class Symbol(val value: String?) {

    override fun toString(): String {
        return "${StringTable.decode(47628)}$value${StringTable.decode(47629)}"
    }

    companion object {
        private val NO_VALUE: String? = null
    }
}
