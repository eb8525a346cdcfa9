/*
 * Wraps a ProductList as a value class; toString puts it between two decoded strings.
 */
package app.ui

/**
 * Inline wrapper around a [ProductList].
 */
@JvmInline
value class TokenValue(val token: ProductList) {
    override fun toString(): String {
        return "${StringTable.decodeString(47914)}${token}${StringTable.decodeString(47915)}"
    }

    companion object
}
