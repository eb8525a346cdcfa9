package app.ui

/** Posted while the close-out data of an asset loads. */
object LoadingAddressState : AddressState()
