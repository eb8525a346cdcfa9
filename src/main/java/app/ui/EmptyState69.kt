package app.ui

/**
 * A single shared instance of AddressFormEvent.
 */
object EmptyState69 : AddressFormEvent()
