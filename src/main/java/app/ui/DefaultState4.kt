package app.ui

/**
 * Stateless singleton; every use refers to the same instance.
 */
object DefaultState4 : BaseConstants()
