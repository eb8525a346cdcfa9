/*
 * Runs the alert call on the injected dispatcher and wraps what it returns as a success.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads the Pix alert from [remote] on [dispatcher]. */
class TaxSuspendMapFetcher(
    private val remote: TaxDataSource,
    private val dispatcher: CoroutineDispatcher,
) : SuspendMapFetcher {

    /**
     * The result is always a success; an exception from deleteAlert propagates to the caller
     * rather than becoming a failure value.
     */
    override suspend fun fetchMap(): CallResult<String, AlertPayload> =
        withContext(dispatcher) { CallResultFactory.success(remote.deleteAlert()) }
}
