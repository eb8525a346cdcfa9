package app.ui

import android.text.Editable

class SignupEmailTextWatcher(private val viewModel: SignupEmailViewModel) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)

        // Stored first, because the suggestion check, validation and updateValidity below all read
        // emailHint.
        viewModel.emailHint = editable.toString()

        // Show / Hide suggestions list
        if (viewModel.analytics.matches(viewModel.emailHint)) {
            // postValue queues the state for the main thread, so this works from any thread.
            viewModel.navigationEvents.postValue(
                PixKeyListState(
                    viewModel.configProvider.filterByPrefix(
                        viewModel.emailHint,
                        viewModel.suggestions
                    )
                )
            )
        } else {
            viewModel.navigationEvents.postValue(HideEmailSuggestions)
        }

        viewModel.emailEntity = viewModel.repository.validate(viewModel.emailHint)

        viewModel.updateValidityState()
    }
}
