package app.ui

/**
 * Data-free OrderFormEvent case; one shared instance, so equality is by identity.
 */
internal object EmptyHandler : OrderFormEvent()
