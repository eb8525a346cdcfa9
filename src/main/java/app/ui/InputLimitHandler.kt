package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Accepts a new value only while its text has at most six characters.
 */
class InputLimitHandler(private val value2faInputText: MutableState<TextFieldValue>) :
	(TextFieldValue) -> Unit {

	override fun invoke(value: TextFieldValue) {
		// Longer input is dropped: a seventh character leaves the stored value unchanged.
		if (value.text.length <= 6) {
			value2faInputText.value = value
		}
	}
}
