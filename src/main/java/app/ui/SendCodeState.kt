package app.ui

/** The state of sending a verification code, as VerificationScreen shows it. */
sealed interface SendCodeState {
    data object Loading : SendCodeState

    data object Success : SendCodeState

    data object Error : SendCodeState
}
