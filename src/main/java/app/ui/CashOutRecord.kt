/*
 * Holds one cash-out entry, which counts as open whenever its states include OPEN.
 */
package app.ui

internal data class CashOutRecord(
    val id: Long,
    val title: String,
    val reference: String,
    val code: String,
    val states: List<FetchState>,
    val details: AnalyticsEvent2?
) {
    val isOpen: Boolean
        get() = states.contains(FetchState.OPEN)
}
