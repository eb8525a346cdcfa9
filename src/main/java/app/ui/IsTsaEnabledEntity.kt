package app.ui

/**
 * Whether two-step authentication is active; create fails when the server sent none.
 */
@JvmInline
value class IsTsaEnabledEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): CallResult<String, IsTsaEnabledEntity> =
            if (value == null) CallResultFactory.failure("IsTsaEnabledEntity is missing") else CallResultFactory.success(IsTsaEnabledEntity(value))
    }
}
