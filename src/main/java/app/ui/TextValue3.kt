/*
 * Wraps a String in an inline class whose text form places the value between two string-table
 * entries.
 */
package app.ui

@JvmInline
value class TextValue3(val value: String) {
    companion object {
        private fun formatValue(value: String): String =
            StringBuilder(StringTable.decodeString(31892)).append(value)
                .append(StringTable.decodeString(31893)).toString()
    }

    override fun toString(): String =
        formatValue(this.value)
}
