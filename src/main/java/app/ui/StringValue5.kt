/*
 * Inline wrapper around one String; toString surrounds value with two string-table entries.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class StringValue5(val value: String) {
    override fun toString(): String {
        return StringTable.decodeString(401) + value + StringTable.decodeString(402)
    }
}
