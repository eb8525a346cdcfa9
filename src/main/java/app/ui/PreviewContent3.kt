/*
 * Previews a date picker whose initial date is also its minimum selectable date, with an empty
 * selection callback.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewContent3 {
    val content: @Composable () -> Unit = {
        DatePickerField(
            initialDate = HiddenStrings.decodeString(16727),
            minimumSelectableDate = HiddenStrings.decodeString(16727)
        ) { }
    }
}
