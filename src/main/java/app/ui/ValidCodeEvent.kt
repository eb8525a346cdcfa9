package app.ui

/**
 * Stateless singleton, so every use shares one instance.
 */
object ValidCodeEvent : BaseMarker()
