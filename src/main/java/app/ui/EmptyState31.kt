package app.ui

/**
 * Singleton case of SealedBase2; every reference shares one instance.
 */
object EmptyState31 : SealedBase2()
