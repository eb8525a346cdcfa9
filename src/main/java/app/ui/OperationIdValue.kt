package app.ui

/**
 * The checked text of a staking operation id, as OperationId wraps it.
 */
data class OperationIdValue(val value: String) {
    companion object {
        /** Fails when the server sent no operation id. */
        fun create(value: String?): Result2<String, OperationIdValue> =
            if (value == null) ResultFactory3.failure("OperationIdValue is missing") else ResultFactory3.success(OperationIdValue(value))
    }
}
