package app.ui

/**
 * Id of a notification; the id the backend marks as opened or read.
 */
@JvmInline
value class ArticleAuthor private constructor(val value: Long) {
    companion object {
        fun identity(id: Long?): CallResult<String, ArticleAuthor> = when (id) {
            null -> CallResultFactory.failure("notification without id")
            else -> CallResultFactory.success(ArticleAuthor(id))
        }
    }
}
