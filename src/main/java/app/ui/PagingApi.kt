package app.ui

/**
 * Each call returns its failure inside CallResult as an Exception.
 */
interface PagingApi {
    suspend fun fetchPage(): CallResult<Exception, PagingResponseDto>

    suspend fun fetchCategories(): CallResult<Exception, List<CategoryResponse>>

    suspend fun fetchItems(category: String): CallResult<Exception, List<OptionGroup3>>
}
