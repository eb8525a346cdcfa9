package app.ui

/**
 * A single shared instance, so it can be matched by identity.
 */
object DetailsOpened : SealedRequest()
