package app.ui

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The home showcases' endpoints that [ShowcaseRepository] calls: the showcase keys, then one page of
 * each kind of showcase, filtered by the query that [ShowcasesRequest.toMap] builds.
 */
interface ShowcaseApi {
    @GET("showcases")
    suspend fun fetchShowcaseKeys(): List<IdKind>?

    @GET("showcases/assets")
    suspend fun fetchPagedItems(@QueryMap query: Map<String, String>): PagedItems?

    @GET("showcases/coins")
    suspend fun fetchShowcaseList(@QueryMap query: Map<String, String>): ShowcaseList?

    @GET("showcases/positions")
    suspend fun fetchItemPage(@QueryMap query: Map<String, String>): ItemPage?
}
