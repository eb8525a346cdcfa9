/*
 * Collects a flow into a collection by handing the destination to a CollectionCollector and
 * returning that same destination when collection ends.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.toList(destination: MutableList<T> = ArrayList<T>()): List<T> =
        toCollection(destination)

/**
 * The default LinkedHashSet keeps elements in first-seen order and drops repeated elements.
 */
suspend fun <T> Flow<T>.toSet(destination: MutableSet<T> = LinkedHashSet<T>()): Set<T> =
        toCollection(destination)

suspend fun <T, C: MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    collect(CollectionCollector(destination))
    return destination
}
