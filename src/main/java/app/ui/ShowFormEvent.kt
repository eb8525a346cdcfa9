package app.ui

/** Message of the address form: saving failed, show the form again. */
object ShowFormEvent : AddressFormEvent()
