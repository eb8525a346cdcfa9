/*
 * Callback a host implements to react to a submit, to loaded evaluation grades and to closing.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationGradesData

interface EvaluationCallback {
    fun onSubmit()
    fun onGradesLoaded(data: EvaluationGradesData)
    fun onClose()
}
