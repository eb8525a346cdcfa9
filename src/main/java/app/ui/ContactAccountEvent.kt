package app.ui

/** One-off events of the contact account screen. */
sealed class ContactAccountEvent {
    /** Opens the transfer to the contact's account. */
    data class OpenAccount(
        val message: String,
        val contactName: String,
        val legalEntityId: String,
        val transferCount: Boolean,
        val isSendMode: Boolean,
    ) : ContactAccountEvent()

    /** Goes back to the transfer home. */
    data object NavigateBack : ContactAccountEvent()

    data object ShowDeleteError : ContactAccountEvent()

    data object ShowSaveError : ContactAccountEvent()
}
