package app.ui

/**
 * The checked text of a staking operation id, as OperationId wraps it.
 */
data class OperationIdValue(val value: String)
