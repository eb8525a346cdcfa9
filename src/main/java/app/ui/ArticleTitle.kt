package app.ui

/**
 * Title of a notification's message. It may not be blank.
 */
@JvmInline
value class ArticleTitle private constructor(val value: String) {
    companion object {
        fun parse(value: String?): Result2<String, ArticleTitle> = when {
            value.isNullOrBlank() -> ResultFactory3.failure("notification without title")
            else -> ResultFactory3.success(ArticleTitle(value))
        }
    }
}
