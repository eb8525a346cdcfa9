/*
 * Wraps an OperationIdValue in a data class, giving value-based equality and copy.
 */
package app.ui

data class OperationId(val operationId: OperationIdValue)
