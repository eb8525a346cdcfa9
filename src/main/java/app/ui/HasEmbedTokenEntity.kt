package app.ui

/**
 * Whether the user already has an embed token; create fails when the server sent none.
 */
@JvmInline
value class HasEmbedTokenEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): Result2<String, HasEmbedTokenEntity> =
            if (value == null) ResultFactory3.failure("HasEmbedTokenEntity is missing") else ResultFactory3.success(HasEmbedTokenEntity(value))
    }
}
