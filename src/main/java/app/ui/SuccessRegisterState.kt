package app.ui

/** The CPF key was registered. */
data object SuccessRegisterState : Marker2
