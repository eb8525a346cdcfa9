package app.ui

/**
 * Content of a notification's message. It may be empty but not missing.
 */
@JvmInline
value class ArticleBody private constructor(val value: String) {
    companion object {
        fun parse(value: String?): CallResult<String, ArticleBody> = when (value) {
            null -> CallResultFactory.failure("notification without content")
            else -> CallResultFactory.success(ArticleBody(value))
        }
    }
}
