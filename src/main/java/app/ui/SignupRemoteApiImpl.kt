package app.ui

/**
 * Answers from the blockchain configurations that [ResultFetcher] loads for a symbol and transfer
 * type; a failure of the fetch or of the filters comes back as the Exception side.
 */
class SignupRemoteApiImpl(
    private val resultFetcher: ResultFetcher
) : SignupRemoteApi {

    /**
     * Blank filters are ignored: the symbol is filtered by signupIntentionCode and the network by
     * resendType.
     */
    override suspend fun fetchFilteredList(
        signupIntentionId: String,
        signupIntentionType: WalletTransferType,
        signupIntentionCode: String,
        resendType: String
    ): CallResult<Exception, FilteredList> =
        when (val result = resultFetcher.fetchResult(signupIntentionId, signupIntentionType)) {
            is SuccessResult -> result.value.filter(signupIntentionCode, resendType)
            else -> result
        }

    /**
     * The memo kind and label that the network intentionCode of the symbol takes for a deposit.
     */
    override suspend fun fetchTimedValue(
        signupIntentionId: String,
        intentionCode: String
    ): CallResult<Exception, TimedValue> =
        fetchFilteredList(signupIntentionId, WalletTransferType.WALLET_IN, "", intentionCode).mapSuccess {
            val complement = it.items.first().complement
            TimedValue(complement.type, complement.name, System.currentTimeMillis())
        }
}
