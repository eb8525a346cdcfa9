package app.ui

import br.com.evlavan.model.asset.NewAssetsModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The asset ranking behind the most valued list (AssetRepositoryImpl.loadMostValued): a page of
 * assets with their variation, sorted and ordered as asked.
 */
interface MarketRepository {
    @GET("/api/mb/assets/ranking/")
    suspend fun fetchMostValued(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String,
    ): NewAssetsModel
}
