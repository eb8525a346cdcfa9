package app.ui

/**
 * Statement list state: loading the statements failed. Single shared instance.
 */
object StatementsEmpty : SealedHierarchyBase()
