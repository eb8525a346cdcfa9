package app.ui

/**
 * Calls return errors as the Exception side of Result2, next to the value.
 */
interface SignupRemoteApi {

    suspend fun fetchTimedValue(
        signupIntentionId: String,
        intentionCode: String
    ): Result2<Exception, TimedValue>

    suspend fun fetchFilteredList(
        signupIntentionId: String,
        signupIntentionType: WalletTransferType,
        signupIntentionCode: String,
        resendType: String
    ): Result2<Exception, FilteredList>
}
