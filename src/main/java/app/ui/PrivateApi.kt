/*
 * Retrofit declarations for searching contacts and for updating or deleting a contact or one of
 * its accounts. Every call suspends and returns the raw Response, so callers can check status
 * codes. The {contactId} and {accountId} placeholders in the path constants are filled from the
 * matching @Path arguments.
 */
package app.ui

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PrivateApi {

    @POST(PATH_SEARCH)
    suspend fun searchContacts(@Body request: DocumentRequest): Response<CashOutScreenState>

    @PUT(PATH_ACCOUNT)
    suspend fun updateContactAccount(
        @Path("contactId") contactId: String,
        @Body accountInfo: ContactAccountUpdateRequest
    ): Response<ContactBankAccount>

    @DELETE(PATH_DELETE)
    suspend fun deleteContactAccount(
        @Path("contactId") contactId: String,
        @Path("accountId") accountId: String,
    ): Response<ResultPair>

    @DELETE(PATH_CONTACTS)
    suspend fun deleteContact(@Path("contactId") contactId: String): Response<ResultPair>

    companion object {
        // Set when the companion initializes; beginApi loads this interface's StringTable entries
        // as a side effect and returns RetrofitMode.DEFAULT.
        val api = beginApi()

        const val PATH_CONTACTS = "/api/v2/pix/contacts/{contactId}"
        const val PATH_ACCOUNT = "/api/v2/pix/contacts/{contactId}/account"
        const val PATH_SEARCH = "/api/v2/pix/contacts/search"
        const val PATH_DELETE = "/api/v2/pix/contacts/{contactId}/accounts/{accountId}"

    }
}

private fun beginApi(): RetrofitMode {
    StringTable.load(PrivateApi::class.java, 426)
    return RetrofitMode.DEFAULT
}
