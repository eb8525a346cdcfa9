package app.ui

/**
 * Runs one request on an API interface and hands back its result; failures propagate to the
 * caller.
 */
class ApiCaller {
    suspend fun <A, R> call(api: A, request: suspend (A) -> R): R = request(api)
}
