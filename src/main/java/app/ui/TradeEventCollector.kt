package app.ui

class TradeEventCollector<T>(private val stateFlow: SessionViewModel4) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value is not a BaseHolder2.
        handleEvent(value as BaseHolder2)
    }

    suspend fun handleEvent(event: BaseHolder2) {
        // Events of any other type are ignored.
        if (event is ClosedState2) {
            stateFlow.actionFlow.tryEmit(IdleState31)
        } else if (event is PayloadHolder) {
            val payload = event
            val list = payload.data.items
            // Any missing or unformattable number falls back to the same decoded string.
            val total =
                (NumberFormatter.formatTwoDecimals(payload.data.total) ?: StringTable.decodeString(25776) )
            // Items whose value is zero are dropped before sorting and mapping, so they never
            // reach the chart.
            val items: List<CategoryItem> = list.filter { it.details.value.toDouble() != 0.0 }
                .sortedWith(DoubleValueComparator())
                .map { item ->
                    CategoryItem(
                        category = item.code,
                        name = item.message,
                        value = (NumberFormatter.formatTwoDecimals(item.details.value) ?: StringTable.decodeString(
                            25776
                        )),
                        percentage = (item.details.percent ?: StringTable.decodeString(25776)),
                        percentageRaw = (item.details.percentRaw ?: StringTable.decodeString(
                            25776
                        ))
                    )
                }
            val result = ChartSummary(total, items)
            // Loading is cleared before the summary is emitted.
            stateFlow.stateHolder.value = LoadingState3(false)
            stateFlow.actionFlow.tryEmit(StateHolder3(result))
        }
    }
}
