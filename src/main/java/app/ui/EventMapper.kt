package app.ui

/**
 * Name of an event recorded on a notification ("open", "read", ...).
 */
@JvmInline
value class EventMapper constructor(val value: String) {
    /**
     * The state the event puts the notification in; names without a state give EMPTY.
     */
    internal fun toFetchState(): FetchState =
        FetchState.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FetchState.EMPTY

    companion object {
        fun parse(value: String?): CallResult<String, EventMapper> = when {
            value.isNullOrBlank() -> CallResultFactory.failure("notification event without name")
            else -> CallResultFactory.success(EventMapper(value))
        }
    }
}
