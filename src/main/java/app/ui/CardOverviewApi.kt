/*
 * Retrofit suspending GET fetching one account's card overview, with the account id filling the
 * path.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Path

interface CardOverviewApi {
    @GET("/api/v1/marketplace/card/accounts/{account_id}/cards/overview")
    suspend fun fetchOverview(
        @Path("account_id") accountId: String,
    ): OverviewResponse
}
