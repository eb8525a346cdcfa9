package app.ui

/**
 * The reason given with the document check's tier; create fails when the server sent none.
 */
@JvmInline
value class StatusType private constructor(val value: String) {
    companion object {
        fun create(value: String?): CallResult<String, StatusType> =
            if (value == null) CallResultFactory.failure("StatusType is missing") else CallResultFactory.success(StatusType(value))
    }
}
