/*
 * Adapts a PagedLoader to StepController: requestState runs one load per collection and maps its
 * result to a single CategorySummaryState, and clearState passes release on to the loader.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class AccountDataSource(private val source: PagedLoader)  : StepController {

  /**
   * A FailedResult and any thrown error both end the flow with CategoryLoadFailed.
   */
  override fun requestState(includeAssets: Boolean, includeOrders: Boolean): Flow<CategorySummaryState> =
    flow {
      when (val result = source.load(includeAssets, includeOrders)) {
        is SuccessResult -> emit(PayloadHolder(result.value))
        is FailedResult -> emit(CategoryLoadFailed)
      }
    }.catch { emit(CategoryLoadFailed) }

  override fun clearState() {
    source.release()
  }
}
