package app.ui

/**
 * Title of a notification's message. It may not be blank.
 */
@JvmInline
value class ArticleTitle private constructor(val value: String) {
    companion object {
        fun parse(value: String?): CallResult<String, ArticleTitle> = when {
            value.isNullOrBlank() -> CallResultFactory.failure("notification without title")
            else -> CallResultFactory.success(ArticleTitle(value))
        }
    }
}
