package app.ui

import br.com.evlavan.model.trade.TradeApiException
import br.com.evlavan.model.user.SendEvaluationResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that notifies the callback depending on whether the evaluation response reports success.
 */
class EvaluationCollector<T>(
    private val callback: TwoFactorCallbacks,
) : FlowCollector<SendEvaluationResponse?> {

    /**
     * A null response and any non-success status code both dismiss. Only an exact success status
     * code shows.
     */
    override suspend fun emit(value: SendEvaluationResponse?) {
        if (value != null && value.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue) {
            callback.onShow()
        } else {
            callback.onDismiss()
        }
    }
}
