/*
 * Sends an evaluation through UserApi2 as a flow: the callbacks get onHide when collection starts,
 * onDismiss on an upstream error, and emissions through EvaluationCollector.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationData
import br.com.evlavan.model.user.SendEvaluationResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Sends the evaluation; the outcome goes to the callbacks. */
class EvaluationSubmitterImpl(private val api: UserApi2) : EvaluationSubmitter {
    override suspend fun submit(evaluationData: EvaluationData, callbacks: TwoFactorCallbacks) {
        // catch covers only exceptions upstream of it, so a failure inside EvaluationCollector
        // still reaches the caller.
        api.sendEvaluation(evaluationData)
            .onStart { callbacks.onHide() }
            .catch { callbacks.onDismiss() }
            .collect(EvaluationCollector<SendEvaluationResponse>(callbacks))
    }
}
