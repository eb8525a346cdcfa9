package app.ui

/**
 * Stateless singleton; all behaviour comes from AbstractHolder3.
 */
object EmptyAction4 : AbstractHolder3()
