package app.ui

/**
 * Object declaration, so there is exactly one instance to share.
 */
object EmptyHolder3 : SealedBase6() // singleton instance
