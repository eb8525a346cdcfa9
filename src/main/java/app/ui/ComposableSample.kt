/*
 * Holds a composable lambda that stacks five SelectionChips.labeledToggle entries in a padded,
 * vertically scrolling column, with the first argument alternating between false and true and
 * every click handler empty.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSample {
    /**
     * rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
     * the column grow taller than its container.
     */
    val composable: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState())
        ) {
            SelectionChips.labeledToggle(false, onClick = { }, label = HiddenStrings.decodeString(38291))
            SelectionChips.labeledToggle(true, onClick = { }, label = HiddenStrings.decodeString(38292))
            // Only these two calls pass ThemeColors4 as state, and the others take the
            // labeledToggle default.
            SelectionChips.labeledToggle(false, onClick = { }, label = HiddenStrings.decodeString(38293), state = ThemeColors4)
            SelectionChips.labeledToggle(true, onClick = { }, label = HiddenStrings.decodeString(38294), state = ThemeColors4)
            // The last toggle gives no label and passes showLabel = false.
            SelectionChips.labeledToggle(false, onClick = { }, showLabel = false)
        }
    }
}
