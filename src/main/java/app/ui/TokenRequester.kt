/*
 * Suspending request by code, yielding a CallResult with CardOperationError or Unit.
 */
package app.ui

interface TokenRequester {
    suspend fun request(code: String): CallResult<CardOperationError, Unit>
}
