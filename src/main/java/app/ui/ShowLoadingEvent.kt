package app.ui

/** Message of the address form: the address is being saved, show the loading view. */
object ShowLoadingEvent : AddressFormEvent()
