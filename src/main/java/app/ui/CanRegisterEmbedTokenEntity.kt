package app.ui

/**
 * Whether the user may register an embed token, as the verification info reports it; create fails when the server sent none.
 */
@JvmInline
value class CanRegisterEmbedTokenEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): Result2<String, CanRegisterEmbedTokenEntity> =
            if (value == null) ResultFactory3.failure("CanRegisterEmbedTokenEntity is missing") else ResultFactory3.success(CanRegisterEmbedTokenEntity(value))
    }
}
