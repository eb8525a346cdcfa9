package app.ui

/**
 * The two-step authentication secret; create fails when the server sent none.
 */
@JvmInline
value class TsaSecretEntity private constructor(val value: String) {
    companion object {
        fun create(value: String?): CallResult<String, TsaSecretEntity> =
            if (value == null) CallResultFactory.failure("TsaSecretEntity is missing") else CallResultFactory.success(TsaSecretEntity(value))
    }
}
