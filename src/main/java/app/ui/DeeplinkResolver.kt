package app.ui

class DeeplinkResolver(
    private val transferService: TransferService,
) : AuthRepository {

    /**
     * Any failure becomes AccountsUnavailable; only success carries a code.
     */
    override suspend fun resolve(): AccountsState =
        when (val result = transferService.fetchAllAccounts()) {
            is SuccessResult -> AccountsLoaded(result.value.data.code)
            is FailureResult -> AccountsUnavailable
        }
}
