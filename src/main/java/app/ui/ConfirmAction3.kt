package app.ui

/**
 * Base of the statement list states that carry no data, such as [EmptyState12].
 */
sealed class ConfirmAction3 : SealedHierarchyBase()
