package app.ui

import java.time.format.DateTimeFormatter

/**
 * Creation time of a notification, kept as the ISO-8601 date-time text the backend sends.
 */
@JvmInline
value class ArticleCreatedAt private constructor(val value: String) {
    companion object {
        fun parse(value: String?): CallResult<String, ArticleCreatedAt> = when {
            value == null -> CallResultFactory.failure("notification without creation date")
            runCatching { DateTimeFormatter.ISO_DATE_TIME.parse(value) }.isFailure ->
                CallResultFactory.failure("notification creation date is not ISO-8601: $value")
            else -> CallResultFactory.success(ArticleCreatedAt(value))
        }
    }
}
