/*
 * Copies each edit into the owner's comment, then reads the stored comment back and posts true to
 * submittingState only when it is exactly 300 characters long; null or any other length posts
 * false.
 */
package app.ui

import android.text.Editable

internal class LengthLimitWatcher(private val owner: EvaluationViewModel) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        owner.setComment(editable.toString())
        val s: String? = owner.comment
        owner.submittingState.postValue(s != null && s.length == 300)
    }
}
