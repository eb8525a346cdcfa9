package app.ui

/**
 * Being an object, this has one shared instance, compared by identity.
 */
object LoadingState12 : OrderFormEvent()
