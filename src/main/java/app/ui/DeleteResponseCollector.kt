/*
 * Collects delete responses from a flow and turns each one into a loading-state post on the view
 * model: a network error when no success flag came back, otherwise success carrying that flag.
 */
package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.DeleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResponseCollector(val viewModel: PriceAlertViewModel): FlowCollector<AlertResponse<DeleteResponse>> {
 override suspend fun emit(responses: AlertResponse<DeleteResponse>) {
    return handleResponse(responses)
  }

  suspend fun handleResponse(responses: AlertResponse<DeleteResponse>) {
    // A null responseData is treated the same as a null success flag, so both post a network
    // error.
    if (responses.responseData?.success == null) {
      viewModel.getLoadingState().postValue(
          Resource.networkError()
      )
    } else {
      viewModel.getLoadingState().postValue(
          Resource.success(responses.responseData!!.success)
      )
    }
  }
}
