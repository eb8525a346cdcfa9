/*
 * Holds the answers of an evaluation form until submit sends them. The setters fill in score, tags
 * and comment. submit wraps them in one EvaluationData and hands it to the EvaluationSubmitter
 * from viewModelScope, together with an AssetStateObserver built on this view model.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.user.EvaluationData
import kotlinx.coroutines.launch

internal class EvaluationViewModel(
    private val repository: EvaluationSubmitter,
) : BaseViewModel() {

    val events = SingleEventLiveData<EvaluationEvent>()

    val submitting: LiveData<Boolean> get() = submittingState

    internal val submittingState = MutableLiveData<Boolean>()

    /**
     * Stays 0 if setScore is never called before submit.
     */
    private var score = 0
    private val tags: MutableList<String> = mutableListOf()
    internal var comment: String? = null

    fun setScore(score: Int) {
        this.score = score
    }

    fun replaceTags(tags: List<String>) {
        // Clearing first makes each call a full replacement rather than an append.
        this.tags.clear()
        this.tags.addAll(tags)
    }

    fun setComment(comment: String?) {
        this.comment = comment
    }

    fun createPresenter(): SimpleTextWatcher =
        LengthLimitWatcher(this)

    fun submit() {
        val presenter = AssetStateObserver(this)
        viewModelScope.launch {
            repository.submit(
                EvaluationData(
                    score = score,
                    comment = comment,
                    evaluationOptions = tags
                ),
                presenter
            )
        }
    }
}
