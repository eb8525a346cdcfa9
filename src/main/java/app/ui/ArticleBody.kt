package app.ui

/**
 * Content of a notification's message. It may be empty but not missing.
 */
@JvmInline
value class ArticleBody private constructor(val value: String) {
    companion object {
        fun parse(value: String?): Result2<String, ArticleBody> = when (value) {
            null -> ResultFactory3.failure("notification without content")
            else -> ResultFactory3.success(ArticleBody(value))
        }
    }
}
