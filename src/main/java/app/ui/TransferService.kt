package app.ui

interface TransferService {

    suspend fun createPixKey(accountType: String, key: String, branch: String, account: String): Pair<Int, String>

    suspend fun findPixKey(key: String): Pair<Int, String>

    /**
     * digit is nullable; bankCode, branch and account are required.
     */
    suspend fun validateAccount(bankCode: String, branch: String, account: String, digit: String?): Boolean

    /**
     * Each loader reports through EitherZ with String as its first type argument.
     */
    suspend fun loadAccounts(): EitherZ<String, SignupState>

    suspend fun fetchAllAccounts(): EitherZ<String, TwoFactorSetup>

    suspend fun fetchContactAccounts(contactId: String): EitherZ<String, ChallengeResult>

}
