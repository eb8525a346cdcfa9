/*
 * Declares one suspending submit that takes evaluation data together with two-factor callbacks.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationData

interface EvaluationSubmitter {
    suspend fun submit(evaluationData: EvaluationData, callbacks: TwoFactorCallbacks)
}
