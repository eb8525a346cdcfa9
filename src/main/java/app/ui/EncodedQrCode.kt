package app.ui

/**
 * The QR code of the two-step setup, Base64-encoded; create fails when the server sent none.
 */
object EncodedQrCode {
    fun create(value: String?): CallResult<String, String> =
        if (value == null) CallResultFactory.failure("EncodedQrCode is missing") else CallResultFactory.success(value)
}
