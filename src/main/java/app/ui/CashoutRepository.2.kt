/*
 * Serves statement pages, filter groups and filter options by running each StatementApi call
 * through the AsyncRunner and wrapping the outcome in a CallResult.
 */
package app.ui

internal class CashoutRepository(
        private val gateway: AsyncRunner,
        private val source: StatementApi,
        private val filter: RequestSigner
    ) :
    PagingApi {

    override suspend fun fetchPage(): CallResult<Exception, PagingResponseDto> {
        // A null from the runner becomes a failure carrying a fixed message from the string table,
        // so callers never receive a null result.
        return gateway.run(source) { service -> service.getStatement() }
            ?.let { CallResultFactory.success(it) } ?: CallResultFactory.failure(Exception(StringTable.decodeString(1503)))
    }

    override suspend fun fetchCategories(): CallResult<Exception, List<CategoryResponse>> {
        return gateway.run(source) { it.getFilterGroups() }
            ?.let { CallResultFactory.success(it) } ?: CallResultFactory.failure(Exception(StringTable.decodeString(1501)))
    }

    override suspend fun fetchItems(
        filtersGroupId: String
    ): CallResult<Exception, List<OptionGroup3>> {
        return gateway.run(source) {
            it.getFilterOptions(filtersGroupId)
        }?.let { CallResultFactory.success(it) } ?: CallResultFactory.failure(Exception(StringTable.decodeString(1499)))
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            StringTable.decodeString(CashoutRepository::class.java, 47)
        }
    }
}
