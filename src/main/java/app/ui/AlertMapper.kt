package app.ui

fun mapItems(items: List<Limit>) = items.map { item -> item.toItem() }

/**
 * A missing period or formatted value falls back to the same placeholder, and a null active flag
 * means inactive.
 */
fun Limit.toItem() = PeriodTimeState(
    periodTypeId = period?.periodType ?: acQ.a(33829),
    timeText = period?.periodName ?: acQ.a(33829),
    timePeriod = period?.periodDescription ?: acQ.a(33829),
    timeValue = formattedValue?.formatted ?: acQ.a(33829),
    timeInAnalysis = isActive ?: false,
    analysisText = status?.statusText
)
