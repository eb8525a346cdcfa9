package app.ui

fun mapItems(items: List<Limit>) = items.map { item -> item.toItem() }

/**
 * A missing period or formatted value falls back to the same placeholder, and a null active flag
 * means inactive.
 */
fun Limit.toItem() = AlertItem(
    id = period?.id ?: acQ.a(33829),
    period = period?.name ?: acQ.a(33829),
    waitingTime = period?.description ?: acQ.a(33829),
    time = formattedValue?.formatted ?: acQ.a(33829),
    isActive = isActive ?: false,
    status = status?.statusText
)
