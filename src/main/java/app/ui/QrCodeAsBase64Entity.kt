package app.ui

/**
 * The two-step authentication QR code, Base64-encoded; create fails when the server sent none.
 */
@JvmInline
value class QrCodeAsBase64Entity private constructor(val value: String) {
    companion object {
        fun create(value: String?): CallResult<String, QrCodeAsBase64Entity> =
            if (value == null) CallResultFactory.failure("QrCodeAsBase64Entity is missing") else CallResultFactory.success(QrCodeAsBase64Entity(value))
    }
}
