package app.ui

/**
 * The reason given with the document check's tier; create fails when the server sent none.
 */
@JvmInline
value class StatusType private constructor(val value: String) {
    companion object {
        fun create(value: String?): Result2<String, StatusType> =
            if (value == null) ResultFactory3.failure("StatusType is missing") else ResultFactory3.success(StatusType(value))
    }
}
