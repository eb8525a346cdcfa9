package app.ui

interface TransferService {

    suspend fun createPixKey(accountType: String, key: String, branch: String, account: String): Pair<Int, String?>

    suspend fun findPixKey(key: String): Pair<Int, String?>

    suspend fun validateAccount(bankCode: String, branch: String, account: String, digit: String): Boolean

    /**
     * Each loader reports through Outcome with String as its first type argument.
     */
    suspend fun loadAccounts(): Outcome<String, KycAccountStatus>

    suspend fun fetchAllAccounts(): Outcome<String, SignupState>

    suspend fun fetchContactAccounts(contactId: String): Outcome<String, TwoFactorSetup>

}
