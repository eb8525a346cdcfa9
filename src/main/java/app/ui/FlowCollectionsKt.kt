package app.ui

suspend fun <T> ValueFlow<T>.toList(destination: MutableList<T> = ArrayList<T>()): List<T> =
        toCollection(destination)

/**
 * LinkedHashSet drops duplicates and keeps the order of first emission.
 */
suspend fun <T> ValueFlow<T>.toSet(destination: MutableSet<T> = LinkedHashSet<T>()): Set<T> =
        toCollection(destination)

suspend fun <T, C: MutableCollection<in T>> ValueFlow<T>.toCollection(destination: C): C {
    // This suspends until the flow completes, then returns the same destination.
    collect(CollectionCollector(destination))
    return destination
}
