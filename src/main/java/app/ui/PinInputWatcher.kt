package app.ui

import android.text.Editable

/** Hands each PIN typed on the access screen to its view model and enables submit once one is typed. */
internal class PinInputWatcher(
    private val binding: PinBinding,
    private val owner: PinFragment2,
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val pin = editable.toString()
        owner.viewModel.pinInput.value = pin
        binding.primaryButton.isEnabled = pin.isNotBlank()
    }
}
