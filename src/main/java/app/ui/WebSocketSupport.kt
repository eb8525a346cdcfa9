package app.ui

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Helpers for masking frame payloads and validating close codes.
 */
object WebSocketSupport {

    /**
     * This runs once, on first access to the object, before any member calls decodeString.
     */
    init {
        StringTable.initClass(WebSocketSupport::class.java, 313)
    }

    const val CLOSE_CLIENT_GOING_AWAY = 0

    const val CLOSE_NO_STATUS_CODE = 0

    const val STREAM_CLOSED = 0

    const val END_OF_MESSAGE = 0

    const val CLOSE_CLIENT_ERROR = 0

    const val WSRETRY_LIMIT = 0

    const val PING_INTERVAL_MILLIS = 0L

    const val ERR_TIMEOUT = 0

    const val ERR_UNKNOWN = 0

    const val CLOSE_NORMAL = 0

    const val MAX_MESSAGE_SIZE = 0L

    const val CLOSE_USERSHUTDOWN = 0

    const val CLOSE_INTERNAL_ERROR = 0

    const val TRYAGAIN_LATER = 0

    const val BAD_GATEWAY = 0

    const val POLICY_VIOLATION = 0

    const val INVALID_TYPE_FORMAT = 0

    const val SERVICE_RESTART = 0

    const val CLOSE_GOING_AWAY = 0

    @JvmField
    val NO_REASON: String? = null

    const val CLOSE_PROTOCOL_EXCEPTION = 0

    const val CLOSE_TIMEOUT_MILLIS = 0L

    /**
     * XORs the bytes of every segment of `data`, from its start until its end (exclusive),
     * with `key`, cycling through the key across segments.
     */
    internal fun mask(data: BufferCursor, key: ByteArray) {
        // The index is taken modulo the key size, so an empty key throws ArithmeticException.
        val keyLimit = key.size
        var iCurData = 0
        // The current segment is processed before next moves on, and -1 ends the loop.
        do {
            val curData = data.data
            val curLimit = data.end
            // Segments without data are skipped and leave the key position unchanged.
            if (curData != null) {
                for (i in data.start until curLimit) {
                    val iCurKey = iCurData % keyLimit
                    curData[i] = (curData[i].toInt() xor key[iCurKey].toInt()).toByte()
                    // The next key index carries across segments: with a 4-byte key, after a
                    // 3-byte segment the next one starts at key[3].
                    iCurData = iCurKey + 1
                }
            }
        } while (data.next() != -1)
    }

    /**
     * Returns a message describing why `code` is rejected, or null if it is a usable close code.
     */
    internal fun describeCloseCode(code: Int): String? {
        // Codes outside 1000..4999 are rejected, and both bounds pass.
        if (code < 1000 || code >= 5000) {
            return StringTable.decodeString(20880) + code
        }
        // Codes 1004–1006 and 1015–2999 are also rejected, while 1003, 1007 and 3000 pass.
        if (code in (1004..1006) || code in (1015..2999)) {
            return StringTable.decodeString(20878) + code + StringTable.decodeString(20879)
        }
        return null
    }

    /**
     * Throws [IllegalArgumentException] if `code` is not a usable close code.
     */
    internal fun checkCloseCode(code: Int) {
        val result = describeCloseCode(code)
        // The message lambda runs only on failure, when result is non-null.
        require(result == null) {
            result.toString()
        }
    }

    /**
     * Returns the Base64 encoded SHA-1 hash of `key` followed by a fixed suffix.
     */
    fun computeAcceptKey(key: String): String? {
        // The SHA-1 digest is 20 bytes, so the Base64 result is 28 characters.
        return (key + StringTable.decodeString(20877)).encodeUtf8()
            .sha1().base64()
    }
}
