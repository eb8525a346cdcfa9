package app.ui

/**
 * Calls return errors as the Exception side of CallResult, next to the value.
 */
interface SignupRemoteApi {

    suspend fun fetchTimedValue(
        signupIntentionId: String,
        intentionCode: String
    ): CallResult<Exception, TimedValue>

    suspend fun fetchFilteredList(
        signupIntentionId: String,
        signupIntentionType: WalletTransferType,
        signupIntentionCode: String,
        resendType: String
    ): CallResult<Exception, FilteredList>
}
