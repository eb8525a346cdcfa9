/*
 * Builds a StatusLine either from an existing response or by parsing a text line. parse accepts
 * one of two prefixes, which fixes the protocol and the index where the three-digit status begins.
 * It then reads the status and an optional message, and every malformed case raises
 * ProtocolException.
 */
package app.ui

import java.net.ProtocolException
import okhttp3.Protocol

class StatusLineParser private constructor() {
    fun fromResponse(response: Response3): StatusLine {
        val result = StatusLine(response.protocol, response.code, response.message)
        return result
    }

    fun parse(line: String): StatusLine {
        val protocol: Protocol
        val prefix = StringTable.decodeString(40514)
        val code: Int
        val index: Int
        if (line.startsWith(prefix)) {
            // With the first prefix, index 7 holds the version digit and index 8 must be a space,
            // so at least 9 characters are needed.
            if (line.length < 9 || line[8] != ' ') {
                throw ProtocolException(StringTable.decodeString(40515) + line)
            }
            val codeValue = line[7] - '0'
            if (codeValue == 0) {
                protocol = Protocol.HTTP_1_0
                code = 9
            } else if (codeValue == 1) {
                protocol = Protocol.HTTP_1_1
                code = 9
            } else {
                throw ProtocolException(StringTable.decodeString(40515) + line)
            }
        } else {
            if (!line.startsWith(StringTable.decodeString(40516))) {
                throw ProtocolException(StringTable.decodeString(40515) + line)
            }
            protocol = Protocol.HTTP_1_0
            code = 4
        }
        // The value in code is the status start index. With start 9, the status fills indexes 9 to
        // 11, so the line needs at least 12 characters.
        if (line.length < code + 3) {
            throw ProtocolException(StringTable.decodeString(40515) + line)
        }
        try {
            index = line.substring(code, code + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException(StringTable.decodeString(40515) + line)
        }
        val message: String
        if (line.length > code + 3) {
            // Text after the status must begin with a space, and the message starts one index
            // later, at 13 for the first prefix.
            if (line[code + 3] != ' ') {
                throw ProtocolException(StringTable.decodeString(40515) + line)
            }
            message = line.substring(code + 4)
        } else {
            message = StringTable.decodeString(40519)
        }
        return StatusLine(protocol, index, message)
    }
}
