package app.ui

interface DataSource {
    /**
     * One flow per combination of user, filter and period.
     */
    fun observeEvents(
        userId: String,
        filter: EventFilter,
        period: String,
    ): ValueFlow<EventBase>
}
