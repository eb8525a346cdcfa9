package app.ui

/**
 * Calls fetchStatus with both arguments defaulting to null.
 */
suspend fun ContactDataSource.callWithDefaults(s: String? = null, b: Boolean? = null): Any? {
    // The return type is Any?, so callers must cast the result themselves.
    return fetchStatus(s, b)
}
