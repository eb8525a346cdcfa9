package app.ui

import java.time.format.DateTimeFormatter

/**
 * Creation time of a notification, kept as the ISO-8601 date-time text the backend sends.
 */
@JvmInline
value class ArticleCreatedAt private constructor(val value: String) {
    companion object {
        fun parse(value: String?): Result2<String, ArticleCreatedAt> = when {
            value == null -> ResultFactory3.failure("notification without creation date")
            runCatching { DateTimeFormatter.ISO_DATE_TIME.parse(value) }.isFailure ->
                ResultFactory3.failure("notification creation date is not ISO-8601: $value")
            else -> ResultFactory3.success(ArticleCreatedAt(value))
        }
    }
}
