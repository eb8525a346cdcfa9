/*
 * Turns evaluation callbacks into view model events: close posts NoneState15, submit posts
 * IdleState35, and loaded grades post an EvaluationGradesState that carries the data.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationGradesData

//region File: GradesCallbackImpl.kt
internal class GradesCallbackImpl(
    private val viewModel: PresenterViewModel
) : EvaluationCallback {

    override fun onClose() {
        viewModel.events.postValue(NoneState15)
    }

    override fun onSubmit() {
        viewModel.events.postValue(IdleState35)
    }

    override fun onGradesLoaded(data: EvaluationGradesData) {
        viewModel.events.postValue(EvaluationGradesState(data))
    }
}
//endregion
