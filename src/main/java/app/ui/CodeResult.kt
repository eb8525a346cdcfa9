package app.ui

/**
 * What [CodeVerifier.verifyCode] answers: [Empty] when the code is authorized, [CpfSuccess] while
 * it is still waiting, [CodeCheckFailed] when the check failed.
 */
sealed interface CodeResult

/** The check went through but the code is not authorized yet; ask again later. */
data object CpfSuccess : CodeResult
