package app.ui

/**
 * Singleton of UtilityBase4 with no added state.
 */
object Loading6 : UtilityBase4()
