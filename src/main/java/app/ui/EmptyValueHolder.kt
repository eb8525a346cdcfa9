package app.ui

/**
 * Stateless singleton; all behaviour comes from BaseEmptyValue.
 */
internal object EmptyValueHolder : BaseEmptyValue()
