/*
 * Wraps a currency string with no allocation; its companion initializer calls StringTable.load for
 * this class.
 */
package app.ui

@JvmInline
value class CurrencyCode(val value: String) {
    companion object {
        init {
            StringTable.load(CurrencyCode::class.java, 760)
        }
    }
}
