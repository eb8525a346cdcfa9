package app.ui

/**
 * The QR code of the two-step setup, Base64-encoded; create fails when the server sent none.
 */
object EncodedQrCode {
    fun create(value: String?): Result2<String, String> =
        if (value == null) ResultFactory3.failure("EncodedQrCode is missing") else ResultFactory3.success(value)
}
