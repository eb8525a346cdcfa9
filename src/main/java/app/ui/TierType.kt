package app.ui

/**
 * The tier that the document check grants; create fails when the server sent none.
 */
@JvmInline
value class TierType private constructor(val value: String) {
    companion object {
        fun create(value: String?): CallResult<String, TierType> =
            if (value == null) CallResultFactory.failure("TierType is missing") else CallResultFactory.success(TierType(value))
    }
}
