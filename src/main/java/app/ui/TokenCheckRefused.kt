package app.ui

/**
 * Singleton case of TokenCheckResult; every reference shares one instance.
 */
object TokenCheckRefused : TokenCheckResult()
