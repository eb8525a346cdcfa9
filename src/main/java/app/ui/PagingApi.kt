package app.ui

/**
 * Each call returns its failure inside Result2 as an Exception.
 */
interface PagingApi {
    suspend fun fetchPage(): Result2<Exception, PagingResponseDto>

    suspend fun fetchCategories(): Result2<Exception, List<FilterOption2>>

    suspend fun fetchItems(category: String): Result2<Exception, List<OptionGroup3>>
}
