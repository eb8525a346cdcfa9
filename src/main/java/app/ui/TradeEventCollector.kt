/*
 * Turns CategorySummaryState values from a flow into portfolio UI updates on a
 * UserPortfolioViewModel. A load failure emits the error action. A payload becomes a ChartSummary
 * of nonzero categories with formatted values; refresh is then switched off and the content action
 * is emitted. Any other state is ignored.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TradeEventCollector<T>(private val stateFlow: UserPortfolioViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value is not a CategorySummaryState.
        handleEvent(value as CategorySummaryState)
    }

    suspend fun handleEvent(event: CategorySummaryState) {
        if (event is CategoryLoadFailed) {
            stateFlow.actionFlow.tryEmit(PortfolioHomeError)
        } else if (event is PayloadHolder) {
            val payload = event
            val list = payload.data.categoryEntity
            // When formatting gives null, the same fixed fallback text is used here and for each
            // category's value and percentages.
            val total =
                (NumberFormatter.formatTwoDecimals(payload.data.totalValue) ?: StringTable.decodeString(25776) )
            // Categories whose total is exactly zero are dropped before sorting, so a payload
            // holding only zero totals yields an empty item list.
            val items: List<CategoryItem> = list.filter { it.details.totalAmount.toDouble() != 0.0 }
                .sortedWith(DoubleValueComparator<ResponseData>())
                .map { item ->
                    CategoryItem(
                        categoryId = item.code,
                        categoryName = item.message,
                        categoryValue = (NumberFormatter.formatTwoDecimals(item.details.totalAmount) ?: StringTable.decodeString(
                            25776
                        )),
                        categoryPercentage = (item.details.indicatorValueOne ?: StringTable.decodeString(25776)),
                        categoryPercentageRaw = (item.details.indicatorValueTwo ?: StringTable.decodeString(
                            25776
                        ))
                    )
                }
            val result = ChartSummary(total, items)
            // The refresh flag is cleared before the content is emitted, so observers see loading
            // end first.
            stateFlow.stateHolder.value = PortfolioRefreshState(false)
            stateFlow.actionFlow.tryEmit(PortfolioHomeContent(result))
        }
    }
}
