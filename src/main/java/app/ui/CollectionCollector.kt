package app.ui

class CollectionCollector<T>(
    private val destination: MutableCollection<T>,
) : ValueCollector<T> {

    /**
     * Appends every value. A list keeps duplicates and a set drops them.
     */
    override suspend fun emit(value: T) {
        destination.add(value)
    }
}
