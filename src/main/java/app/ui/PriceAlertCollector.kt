/*
 * Maps each price-alert response emitted by a flow to a Resource posted on the view model's result
 * LiveData. Non-success statuses are also logged to analytics with the account type and id.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.trade.TradeApiException
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.FlowCollector

class PriceAlertCollector(private val viewModel: PriceAlertFormViewModel) : FlowCollector<AlertResponse<ItemResponse>?> {

    suspend fun handleResponse(response: AlertResponse<ItemResponse>) {
        // The payload is checked before the status, so a success code with null responseData still
        // posts an error.
        when {
            response.responseData == null -> {
                viewModel.resultLiveData.postValue(Resource.error())
            }
            response.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue.toLong() -> {
                viewModel.resultLiveData.postValue(Resource.success(response.responseData))
            }
            else -> {
                viewModel.analytics.trackEvent(
                    Action.SCREEN_VIEW,
                    Category.PLATFORM_PRICE_ALERT,
                    decodeString(23086) + viewModel.accountType + decodeString(23087) + viewModel.accountId
                )
                viewModel.resultLiveData.postValue(Resource.networkError(Exception(response.responseData?.message)))
            }
        }
    }

    override suspend fun emit(value: AlertResponse<ItemResponse>?) {
        // A null emission throws here, failing the flow instead of posting a result.
        handleResponse(response = value!!)
    }
}
