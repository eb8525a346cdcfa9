package app.ui

/**
 * Whether the user may register an embed token, as the verification info reports it; create fails when the server sent none.
 */
@JvmInline
value class CanRegisterEmbedTokenEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): CallResult<String, CanRegisterEmbedTokenEntity> =
            if (value == null) CallResultFactory.failure("CanRegisterEmbedTokenEntity is missing") else CallResultFactory.success(CanRegisterEmbedTokenEntity(value))
    }
}
