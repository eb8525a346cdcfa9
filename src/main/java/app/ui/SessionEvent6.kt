package app.ui

/** One-off events of the contact account screen. */
sealed class SessionEvent6 {
    /** Opens the transfer to the contact's account. */
    data class OpenAccount(
        val message: String,
        val contactName: String,
        val legalEntityId: String,
        val transferCount: Boolean,
        val isSendMode: Boolean,
    ) : SessionEvent6()

    /** Goes back to the transfer home. */
    data object NavigateBack : SessionEvent6()

    data object ShowDeleteError : SessionEvent6()

    data object ShowSaveError : SessionEvent6()
}
