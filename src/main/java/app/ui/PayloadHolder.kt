/*
 * Wraps a CategorySummary as the data-carrying variant of CategorySummaryState.
 */
package app.ui

internal data class PayloadHolder(
    val data: CategorySummary,
) : CategorySummaryState() {

    companion object {
        init {
            StringTable.registerClass(PayloadHolder::class.java, 1446)
        }
    }
}
