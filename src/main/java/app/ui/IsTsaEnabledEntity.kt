package app.ui

/**
 * Whether two-step authentication is active; create fails when the server sent none.
 */
@JvmInline
value class IsTsaEnabledEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): Result2<String, IsTsaEnabledEntity> =
            if (value == null) ResultFactory3.failure("IsTsaEnabledEntity is missing") else ResultFactory3.success(IsTsaEnabledEntity(value))
    }
}
