/*
 * Inline wrapper around a raw string; toString places it between two decoded StringTable strings.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class Reference2 internal constructor(val raw: String) {

    override fun toString(): String = StringTable.decodeString(49778) + raw + StringTable.decodeString(49779)

    companion object
}
