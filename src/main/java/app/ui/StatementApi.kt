/*
 * Declares the Retrofit suspend calls for a paged statement, its filter groups and each group's
 * options; the imports alias two response types to DTO names.
 */
package app.ui

import app.ui.CategoryResponse as StatementOperationCategoryDto
import app.ui.OptionGroup3 as StatementOperationTypeDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StatementApi {

    /**
     * Retrofit leaves out null query parameters, and the leading slash makes this path resolve
     * from the base URL's host root.
     */
    @GET("/api/v2/statement")
    suspend fun getStatement(
        @Query("page") page: String? = null,
        @Query("filtersGroupId") filtersGroupId: String? = null,
        @Query("assetId") assetId: String? = null,
    ): PagingResponseDto

    @GET("/api/v2/statement-filters-groups")
    suspend fun getFilterGroups(): List<StatementOperationCategoryDto>

    @GET("/api/v2/statement-filters-groups/{filtersGroupId}/options")
    suspend fun getFilterOptions(@Path("filtersGroupId") filtersGroupId: String): List<StatementOperationTypeDto>

    companion object
}
