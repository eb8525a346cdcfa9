package app.ui

/**
 * The two-step authentication secret; create fails when the server sent none.
 */
@JvmInline
value class TsaSecretEntity private constructor(val value: String) {
    companion object {
        fun create(value: String?): Result2<String, TsaSecretEntity> =
            if (value == null) ResultFactory3.failure("TsaSecretEntity is missing") else ResultFactory3.success(TsaSecretEntity(value))
    }
}
