package app.ui

/** The error codes of HTTP/2 RST_STREAM and GOAWAY frames, with their wire values. */
enum class StreamErrorCode(val httpCode: Int) {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    SETTINGS_TIMEOUT(4),
    STREAM_CLOSED(5),
    FRAME_SIZE_ERROR(6),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(0xa),
    ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc),
    HTTP_1_1_REQUIRED(0xd);

    companion object {
        /** The code with the wire value [code], or null for a value no code has. */
        @JvmStatic
        fun fromHttp2(code: Int): StreamErrorCode? = entries.firstOrNull { it.httpCode == code }
    }
}
