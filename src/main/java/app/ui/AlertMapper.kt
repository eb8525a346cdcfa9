/*
 * Maps each Limit, in order, to a PeriodTimeState for display.
 */
package app.ui

fun mapItems(items: List<Limit>) = items.map { item -> item.toItem() }

fun Limit.toItem() = PeriodTimeState(
    periodTypeId = period?.periodType ?: HiddenStrings.decodeString(33829),
    timeText = period?.periodName ?: HiddenStrings.decodeString(33829),
    timePeriod = period?.periodDescription ?: HiddenStrings.decodeString(33829),
    timeValue = formattedValue?.formatted ?: HiddenStrings.decodeString(33829),
    timeInAnalysis = isActive ?: false,
    analysisText = status?.statusText
)
