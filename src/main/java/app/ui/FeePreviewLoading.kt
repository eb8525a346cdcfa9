package app.ui

/**
 * A single shared instance; match it with is or identity.
 */
object FeePreviewLoading : SealedParent()
