package app.ui

/**
 * The URI that the two-step setup's QR code holds; create fails when the server sent none.
 */
object QrCodeUri {
    fun create(value: String?): Result2<String, String> =
        if (value == null) ResultFactory3.failure("QrCodeUri is missing") else ResultFactory3.success(value)
}
