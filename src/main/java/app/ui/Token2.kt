/*
 * Inline wrapper for a nullable string; NONE wraps null.
 */
package app.ui

@JvmInline
value class Token2(val value: String?) {
    companion object {
        val NONE = Token2(null)

        init {
            StringTable.registerClass(Token2::class.java, 1547)
        }
    }
}
