/*
 * Inline string wrapper whose toString encloses the value between two fixed strings.
 */
package app.ui

@JvmInline
value class TextValue(val value: String) {
    override fun toString() = toStringImpl(value)

    companion object {
        private fun toStringImpl(v: String) = StringTable.decodeString(20087) + v + StringTable.decodeString(20088)
    }
}
