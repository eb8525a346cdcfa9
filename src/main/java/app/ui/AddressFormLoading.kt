package app.ui

/**
 * A single shared instance of AddressFormEvent.
 */
object AddressFormLoading : AddressFormEvent()
