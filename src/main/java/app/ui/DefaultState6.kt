package app.ui

/**
 * Objeto de sealed [Constants]
 */
data object DefaultState6 : Constants()
