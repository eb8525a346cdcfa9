package app.ui

/**
 * Stateless singleton; all behaviour comes from AddressFormEvent.
 */
object AddressFormSaved : AddressFormEvent()
