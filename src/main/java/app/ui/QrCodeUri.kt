package app.ui

/**
 * The URI that the two-step setup's QR code holds; create fails when the server sent none.
 */
object QrCodeUri {
    fun create(value: String?): CallResult<String, String> =
        if (value == null) CallResultFactory.failure("QrCodeUri is missing") else CallResultFactory.success(value)
}
