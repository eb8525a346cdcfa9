package app.ui

/**
 * Takes every BaseLimit default unchanged as one shared instance.
 */
internal object CashOutTokenRequired : BaseLimit()
