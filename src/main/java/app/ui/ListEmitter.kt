package app.ui

class ListEmitter<T>(
    private val downstream: ValueCollector<List<SortGroup>>,
    private val mapper: AssetsSortViewModel,
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a Boolean, or the cast throws.
        val rates = value as Boolean
        val positions = mapper.loadPortfolio(rates)
        downstream.emit(positions)
    }
}
