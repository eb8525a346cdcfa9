package app.ui

/**
 * The two-step authentication QR code, Base64-encoded; create fails when the server sent none.
 */
@JvmInline
value class QrCodeAsBase64Entity private constructor(val value: String) {
    companion object {
        fun create(value: String?): Result2<String, QrCodeAsBase64Entity> =
            if (value == null) ResultFactory3.failure("QrCodeAsBase64Entity is missing") else ResultFactory3.success(QrCodeAsBase64Entity(value))
    }
}
