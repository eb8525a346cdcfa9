package app.ui

/**
 * The tier that the document check grants; create fails when the server sent none.
 */
@JvmInline
value class TierType private constructor(val value: String) {
    companion object {
        fun create(value: String?): Result2<String, TierType> =
            if (value == null) ResultFactory3.failure("TierType is missing") else ResultFactory3.success(TierType(value))
    }
}
