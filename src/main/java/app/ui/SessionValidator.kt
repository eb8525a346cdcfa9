package app.ui

class SessionValidator(
    private val gateway: TransferService,
) : CodeValidator {
    override suspend fun validate(token: String): ValidationState {
        val result = gateway.fetchContactAccounts(token)
        // Only a success maps to ValidCode. Every other result becomes RejectedCode.
        return when {
            result is SuccessResult -> ValidCode
            else -> RejectedCode
        }
    }
}
