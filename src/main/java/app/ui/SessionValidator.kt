package app.ui

class SessionValidator(
    private val gateway: TransferService,
) : CodeValidator {
    override suspend fun validate(token: String?): ValidationState {
        val result = gateway.fetchContactAccounts(token)
        // Only a success maps to ValidState. Every other result becomes ErrorState.
        return when {
            result.isSuccess() -> ValidState
            else -> ErrorState
        }
    }
}
