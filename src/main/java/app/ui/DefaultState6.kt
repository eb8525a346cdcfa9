package app.ui

/**
 * Objeto de sealed [Constants]
 */
internal data object DefaultState6 : Constants()
