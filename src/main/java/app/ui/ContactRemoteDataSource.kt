/*
 * Maps each ContactDataSource operation onto one PrivateApi call: a method builds any request body
 * from its arguments and hands a lambda to the AsyncRunner, which invokes it with the api. The
 * response is then converted through Gson into a CallResult.
 */
package app.ui

import com.google.gson.Gson

class ContactRemoteDataSource(
    private val api: PrivateApi,
    private val gson: Gson,
    private val requestExecutor: AsyncRunner
) : ContactDataSource {

    /**
     * Both arguments may be null and go into DocumentRequest unchanged, and the body is sent
     * through searchContacts.
     */
    override suspend fun fetchStatus(email: String?, hasWallet: Boolean?): CallResult<ApiError, CashOutScreenState> {
        val requestBody = DocumentRequest(email = email, hasWallet = hasWallet)
        val requestResponse =
            requestExecutor.run(api) {
                it.searchContacts(requestBody)
            }

        // A null response from the runner becomes a timeout error, so callers always get a
        // CallResult; the other methods end the same way.
        return requestResponse?.toResult(gson) ?: failure(ApiError(isTimeout = true))
    }

    /**
     * Only bank and agency form the body, while contactId is passed separately to
     * updateContactAccount.
     */
    override suspend fun submitForm(contactId: String, bank: String, agency: String): CallResult<ApiError, ContactBankAccount> {
        val requestBody = ContactAccountUpdateRequest(bank, agency)
        val requestResponse =
            requestExecutor.run(api) {
                it.updateContactAccount(contactId, requestBody)
            }

        return requestResponse?.toResult(gson) ?: failure(ApiError(isTimeout = true))
    }

    /**
     * Sends deleteContact for contactId with no request body, and the decoded response becomes a
     * ResultPair.
     */
    override suspend fun fetchSummary(contactId: String): CallResult<ApiError, ResultPair> {
        val requestResponse =
            requestExecutor.run(api) { it.deleteContact(contactId) }

        return requestResponse?.toResult(gson) ?: failure(ApiError(isTimeout = true))
    }

    /**
     * Sends deleteContactAccount with both ids and no body, and the response is decoded into a
     * ResultPair.
     */
    override suspend fun fetchDetails(contactId: String, accountId: String): CallResult<ApiError, ResultPair> {
        val requestResponse =
            requestExecutor.run(api) { it.deleteContactAccount(contactId, accountId) }

        return requestResponse?.toResult(gson) ?: failure(ApiError(isTimeout = true))
    }
}
