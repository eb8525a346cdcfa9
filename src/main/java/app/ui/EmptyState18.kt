package app.ui

/**
 * Shared singleton of OrderFormEvent.
 */
object EmptyState18 : OrderFormEvent()
