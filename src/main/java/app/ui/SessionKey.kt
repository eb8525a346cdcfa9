/*
 * Serializable wrapper for a raw string, creatable only through wrap; toString places the raw text
 * between two table strings.
 */
package app.ui

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class SessionKey private constructor(val raw: String) {
    override fun toString(): String =
        StringTable.decodeString(298) + raw + StringTable.decodeString(299)

    companion object {
        fun unwrapString(raw: String): String = raw

        fun wrap(raw: String): SessionKey = SessionKey(raw)
    }
}
