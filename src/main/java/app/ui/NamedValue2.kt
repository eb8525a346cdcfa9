/*
 * Pairs a key with an HttpMethod and overrides equality and text output.
 */
package app.ui

data class NamedValue2(
    val key: String,
    val value: HttpMethod) {

    override fun equals(other: Any?): Boolean {
        if (other is NamedValue2) {
            // value is compared by reference and key by string equality; any other type falls back
            // to super.equals.
            return value === other.value && key == other.key
        }
        return super.equals(other)
    }

    override fun toString(): String {
        return StringTable.decodeString(20802) + key + StringTable.decodeString(20803) + value + StringTable.decodeString(20804)
    }
}
