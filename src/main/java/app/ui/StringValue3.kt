/*
 * Inline string wrapper whose toString puts the value between two table strings.
 */
package app.ui

@JvmInline
value class StringValue3(val value: String) {

    override fun toString(): String {
        return StringTable.decodeString(52862) + value + StringTable.decodeString(52863)
    }

    companion object
}
