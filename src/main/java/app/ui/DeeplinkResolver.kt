package app.ui

class DeeplinkResolver(
    private val transferService: TransferService,
) : AuthRepository {

    /**
     * Any failure becomes NoActivationCode; only success carries a code.
     */
    override suspend fun resolve(): SingletonBase =
        when (val result = transferService.fetchAllAccounts()) {
            is SuccessResult -> VersionedCode(result.value.flow.value)
            else -> NoActivationCode
        }
}
