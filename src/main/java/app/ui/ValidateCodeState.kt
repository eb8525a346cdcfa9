package app.ui

/** The state of the verification-code check that VerificationScreen shows. */
sealed interface ValidateCodeState {
    data object Idle : ValidateCodeState

    data object Loading : ValidateCodeState

    data object Error : ValidateCodeState

    data object Success : ValidateCodeState
}
