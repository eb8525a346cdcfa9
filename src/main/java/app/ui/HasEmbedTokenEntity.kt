package app.ui

/**
 * Whether the user already has an embed token; create fails when the server sent none.
 */
@JvmInline
value class HasEmbedTokenEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): CallResult<String, HasEmbedTokenEntity> =
            if (value == null) CallResultFactory.failure("HasEmbedTokenEntity is missing") else CallResultFactory.success(HasEmbedTokenEntity(value))
    }
}
