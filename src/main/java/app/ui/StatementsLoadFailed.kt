package app.ui

/**
 * Statement list state: a page is loading. Single shared instance.
 */
object StatementsLoadFailed : SealedHierarchyBase()
