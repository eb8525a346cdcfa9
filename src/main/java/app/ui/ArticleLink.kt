package app.ui

/**
 * Type of a notification, as the backend names it.
 */
@JvmInline
value class ArticleLink private constructor(val value: String) {
    companion object {
        fun parse(value: String?): Result2<String, ArticleLink> = when {
            value.isNullOrBlank() -> ResultFactory3.failure("notification without type")
            else -> ResultFactory3.success(ArticleLink(value))
        }
    }
}
