/*
 * Sealed action that carries the `OperationId` of the chosen operation.
 */
package app.ui

internal data class SelectionState(val operationId: OperationId) : SealedAction()
