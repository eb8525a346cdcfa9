package app.ui

import android.text.Editable

internal class PixKeyTextWatcher(
    private val iViewModel: ProposalViewModel
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        iViewModel.confirmAmount = s.toString()

        // postValue delivers on the main thread later, after setFieldsOk has already run.
        iViewModel.screenState.postValue(
            PasswordFieldValid
        )

        iViewModel.setFieldsOk()
    }
}
