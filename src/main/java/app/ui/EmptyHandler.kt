package app.ui

/**
 * Data-free SealedBase18 case; one shared instance, so equality is by identity.
 */
internal object EmptyHandler : SealedBase18()
