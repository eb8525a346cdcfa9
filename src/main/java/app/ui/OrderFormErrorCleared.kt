package app.ui

/**
 * Being an object, this has one shared instance, compared by identity.
 */
object OrderFormErrorCleared : OrderFormEvent()
