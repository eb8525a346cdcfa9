/*
 * Calls delegate.onToggle with true unless the response's statusCode is exactly 100; a null
 * response also passes true.
 */
package app.ui

import br.com.evlavan.model.asset.AssetResponse
import kotlinx.coroutines.flow.FlowCollector

class StatusCodeCollector<T>(
    private val delegate: ListActions,
): FlowCollector<AssetResponse<Unit>?> {

    override suspend fun emit(value: AssetResponse<Unit>?) {
        val isSuccess = value?.statusCode == 100
        delegate.onToggle(!isSuccess)
    }
}
