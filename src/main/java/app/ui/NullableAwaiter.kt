package app.ui

/**
 * Returns [o] when it is not null, otherwise fetches the value through [fv]'s control.
 */
suspend fun <B> awaitValue(fv: PriceSource<*>, o: B?): B {
    // Suspends only when o is null; a non-null o skips the fetch.
    return o ?: fv.fetch(EmptyState3)
}
