/*
 * Streams evaluation grades into a GradesCollector for the presenter, calling onClose before
 * collection starts and onSubmit if the upstream flow fails.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class GradesFlowCollector(private val userApi: UserApi2) : EventSink {
    override suspend fun emitEvent(presenter: EvaluationCallback) {
        userApi.fetchEvaluationGrades()
            .onStart { presenter.onClose() }
            .catch { presenter.onSubmit() }
            .collect(GradesCollector(presenter))
    }
}
