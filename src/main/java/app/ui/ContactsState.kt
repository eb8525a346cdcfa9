package app.ui

/** The transfer home lists these contacts. */
data class ContactsState(val contacts: List<UserProfile>) : UiEvent
