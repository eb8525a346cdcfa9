package app.ui

/**
 * Object declaration, so there is exactly one instance to share.
 */
object OpenWebViewEvent : SealedBase6() // singleton instance
