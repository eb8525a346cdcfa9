package app.ui

import android.text.Editable

class TextChangeListener2 internal constructor(private val owner: SignupViewModel2) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // Text is stored first, so refreshState runs after the new value is set.
        SignupViewModel2.updateText(this.owner, editable.toString())
        SignupViewModel2.refreshState(this.owner)
    }

}
