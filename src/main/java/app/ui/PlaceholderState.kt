package app.ui

/**
 * Declares no members; all behavior comes from AbstractSupport2.
 */
object PlaceholderState : AbstractSupport2()
