package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Passes the current input text to the activation callback.
 */
class ActivateCodeAction(
	private val onActivateCode: (String) -> Unit,
	private val value2faInputText: MutableState<TextFieldValue>,
) : () -> Unit {

	override fun invoke() {
		// The state is read when invoked, so the latest typed text is sent.
		onActivateCode(value2faInputText.value.text)
	}
}
