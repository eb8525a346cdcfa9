package app.ui

import br.com.evlavan.model.user.EvaluationGradesResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands the grades to the presenter; a response without them goes where a failed fetch goes. */
class GradesCollector(
    private val presenter: EvaluationCallback
) : FlowCollector<EvaluationGradesResponse> {

    override suspend fun emit(value: EvaluationGradesResponse) {
        val grades = value.responseData
        if (grades == null) presenter.onSubmit() else presenter.onGradesLoaded(grades)
    }
}
