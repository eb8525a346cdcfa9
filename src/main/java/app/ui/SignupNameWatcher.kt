package app.ui

import android.text.Editable

internal class SignupNameWatcher(private val viewModel: SignupViewModel2) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // The input is stored before the submit state is recomputed, so the check sees the new
        // text.
        viewModel.nameInput = s.toString()
        viewModel.updateSubmitEnabled()
    }
}
