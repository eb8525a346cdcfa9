/*
 * Collects category summary states and turns each one into a UI state on the view model's
 * stateFlow. Every emit goes through handleEvent: a load failure becomes Absent2, and a payload is
 * reduced to formatted balances wrapped in OptionsHolder. Values are taken from the first category
 * with code 1 and its first item's user. Any missing level falls back to one shared string, and
 * any other event emits nothing.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TradingEventMapper<T : CategorySummaryState?>(private val events : UserSessionViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        handleEvent(value)
    }

    /**
     * CategoryLoadFailed emits Absent2, a payload emits formatted details, and any other event,
     * including null, emits nothing.
     */
    suspend fun handleEvent(event: CategorySummaryState?) {
        when (event) {
            is CategoryLoadFailed -> {
                events.stateFlow.tryEmit(Absent2)
            }
            is PayloadHolder -> {
                // If no category has code 1, resultData is null and every balance below becomes
                // the fallback.
                val resultData = event.data.categoryEntity.find { it.code ==  1 }
                val fallback = StringTable.decodeString(29539)

                // Each value is formatted to two decimals only when present; a null anywhere in
                // the chain gives the fallback, so one missing field does not hide the others.
                val amount = resultData?.details?.totalAmount
                    ?.let { NumberFormatter.formatTwoDecimals(it) } ?: fallback

                val totalBlocked = resultData?.details?.totalBlocked
                    ?.let { NumberFormatter.formatTwoDecimals(it) } ?: fallback

                val totalAvailable = resultData?.details?.totalAvailable
                    ?.let { NumberFormatter.formatTwoDecimals(it) } ?: fallback

                // Both fiat fields come from the first item's user only; an empty items list gives
                // the fallback for both.
                val fiatSymbol = resultData?.items?.firstOrNull()?.user?.totalAmount
                    ?.let { NumberFormatter.formatTwoDecimals(it) } ?: fallback

                val fiatAmount = resultData?.items?.firstOrNull()?.user?.totalBlocked
                    ?.let { NumberFormatter.formatTwoDecimals(it) } ?: fallback

                val details = PatrimonyBalances(
                    totalBalance = amount,
                    firstPartBalance = totalBlocked,
                    secondPartBalance = totalAvailable,
                    settings = FiatBalance(
                        symbol = fiatSymbol,
                        total = fiatAmount
                    )
                )

                // tryEmit sends without suspending, carrying all five formatted strings in one
                // state.
                events.stateFlow.tryEmit(
                    OptionsHolder(details)
                )
            }
            else -> {
                /* Do nothing */
            }
        }
    }
}
