package app.ui

/** Posted by AccountViewModel.loadUserProfile: whether the contact option is enabled. */
data class ContactOptionState(val isEnabled: Boolean) : AccountScreenEvent()
