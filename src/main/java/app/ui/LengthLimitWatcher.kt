package app.ui

import android.text.Editable

class LengthLimitWatcher(private val owner: EvaluationViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        setComment(owner, editable.toString())
        val s: String? = getComment(owner)
        // Posts true only at exactly 300 characters. Any other length, or a null comment, posts
        // false.
        getSubmittingState(owner).postValue(s != null && s.length == 300)
    }
}
