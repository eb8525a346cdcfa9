/*
 * Immutable state for one period: type id, three display texts, an analysis flag defaulting to
 * false and nullable analysis text.
 */
package app.ui

data class PeriodTimeState(
    val periodTypeId: String,
    val timeText: String,
    val timePeriod: String,
    val timeValue: String,
    val timeInAnalysis: Boolean = false,
    val analysisText: String? = null
) {
    companion object {
        const val ZERO = 0
    }
}
