/*
 * Declares Retrofit suspend endpoints for cards under one account: block and unblock, fetch one
 * card, create cards, send, activate, and poll a card request's status. Each `{...}` placeholder
 * in a path is filled from the parameter whose `@Path` name matches. The block and unblock calls
 * return a StatusResponse, while send and activate return the raw ResponseBody.
 */
package app.ui

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface CardApi {
    @PUT("/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/unblock")
    suspend fun unblockCard(@Path("account_id") accountId: String, @Path("card_id") cardId: String): StatusResponse

    @PUT("/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/block")
    suspend fun blockCard(@Path("account_id") accountId: String, @Path("card_id") cardId: String): StatusResponse

    @GET("/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}")
    suspend fun getCard(@Path("account_id") accountId: String, @Path("card_id") cardId: String): Card

    /**
     * Looks a request up by its request id rather than a card id, so callers can poll a card
     * request's status.
     */
    @GET("/api/v1/marketplace/card/accounts/{account_id}/cards/status/{request_id}")
    suspend fun getCardRequestStatus(@Path("account_id") accountId: String, @Path("request_id") requestId: String): CardResponse

    /**
     * The terms-acceptance object is serialized into the POST body by the converter configured on
     * Retrofit.
     */
    @POST("/api/v1/marketplace/card/accounts/{account_id}/cards")
    suspend fun createCards(@Path("account_id") accountId: String, @Body body: TermsAcceptanceRequest): CreateCardsResponse

    @POST("/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/send")
    suspend fun sendCard(@Path("account_id") accountId: String, @Path("card_id") cardId: String): ResponseBody

    /**
     * The PIN travels in the request body, not in the path.
     */
    @POST("/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/activate")
    suspend fun activateCard(@Path("account_id") accountId: String, @Path("card_id") cardId: String, @Body body: PinCode): ResponseBody
}
