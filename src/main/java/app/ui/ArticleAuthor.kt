package app.ui

/**
 * Id of a notification; the id the backend marks as opened or read.
 */
@JvmInline
value class ArticleAuthor private constructor(val value: Long) {
    companion object {
        fun identity(id: Long?): Result2<String, ArticleAuthor> = when (id) {
            null -> ResultFactory3.failure("notification without id")
            else -> ResultFactory3.success(ArticleAuthor(id))
        }
    }
}
