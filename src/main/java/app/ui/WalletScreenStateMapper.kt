/*
 * Builds the wallet screen state by passing the response's empty state, items and pagination to
 * three injected mappers.
 */
package app.ui

class WalletScreenStateMapper(
    private val headerMapper: EmptyStateMapper,
    private val lineMapper: OrderMapper,
    private val metaMapper: StatementMapper
) : Converter3<PagingResponseDto, WalletScreenState> {

    override fun convert(response: PagingResponseDto): WalletScreenState {
        val headerUi = headerMapper.map(response.emptyState)
        // A null item list becomes an empty list, so the screen always gets a list.
        val linesUi = response.items?.map(lineMapper::map).orEmpty()
        val meta = metaMapper.map(response.pagination)

        return WalletScreenState(
            headerItem = headerUi,
            itemList = linesUi,
            footerItem = meta
        )
    }
}
