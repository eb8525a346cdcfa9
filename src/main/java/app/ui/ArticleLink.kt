package app.ui

/**
 * Type of a notification, as the backend names it.
 */
@JvmInline
value class ArticleLink private constructor(val value: String) {
    companion object {
        fun parse(value: String?): CallResult<String, ArticleLink> = when {
            value.isNullOrBlank() -> CallResultFactory.failure("notification without type")
            else -> CallResultFactory.success(ArticleLink(value))
        }
    }
}
