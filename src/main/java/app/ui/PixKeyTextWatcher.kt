package app.ui

import android.text.Editable

internal class PixKeyTextWatcher(
    private val iViewModel: ProposalViewModel
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        iViewModel.setConfirmValue(s.toString())

        // postValue delivers on the main thread later, after updateSubmit has already run.
        iViewModel.events.postValue(
            StakingService2.StateReserved
        )

        iViewModel.updateSubmit()
    }
}
