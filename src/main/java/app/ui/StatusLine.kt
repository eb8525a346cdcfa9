/*
 * Immutable holder for a status line's protocol, code and message; toString writes a protocol
 * prefix, then the code and message, each after one space.
 */
package app.ui

import okhttp3.Protocol

class StatusLine(
    protocol: Protocol,
    code: Int,
    message: String
) {
    @JvmField
    val protocol: Protocol
    @JvmField
    val code: Int

    @JvmField
    val message: String

    override fun toString(): String {
        val result = StringBuilder()
        // Only HTTP_1_0 gets its own prefix; every other protocol, HTTP/2 included, gets the
        // second string.
        if (protocol == Protocol.HTTP_1_0) {
            result.append(StringTable.decodeString(9792))
        } else {
            result.append(StringTable.decodeString(9793))
        }
        result.append(' ').append(code)
        result.append(' ').append(message)
        return result.toString()
    }

    companion object {
        const val PLACEHOLDER_F: Int = 0
        const val PLACEHOLDER_E: Int = 0
        const val PLACEHOLDER_D: Int = 0
        const val PLACEHOLDER_H: Int = 0
    }

    init {
        this.protocol = protocol
        this.code = code
        this.message = message
    }
}
