package app.ui

sealed class ContactTransferEvent {
    /** The contact could not be read. */
    data object Error : ContactTransferEvent()
}
