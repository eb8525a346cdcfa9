package app.ui

/**
 * Stateless object, so every use refers to one shared instance.
 */
object TermsRequestFailed : LoadingStateBase()
