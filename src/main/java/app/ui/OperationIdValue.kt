package app.ui

/**
 * The checked text of a staking operation id, as OperationId wraps it.
 */
data class OperationIdValue(val value: String) {
    companion object {
        /** Fails when the server sent no operation id. */
        fun create(value: String?): CallResult<String, OperationIdValue> =
            if (value == null) CallResultFactory.failure("OperationIdValue is missing") else CallResultFactory.success(OperationIdValue(value))
    }
}
