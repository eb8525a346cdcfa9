package app.ui

/**
 * Stateless singleton; all behaviour comes from AddressFormEvent.
 */
object EmptyAction4 : AddressFormEvent()
