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
     * This lambda calls rememberScrollState, so it may only be invoked from inside a composition.
     */
    val composable: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The click handlers do nothing, so none of these rows ever changes state.
            ToggleRow(false, onClick = { }, label = acQ.a(38291))
            ToggleRow(true, onClick = { }, label = acQ.a(38292))
            ToggleRow(false, onClick = { }, label = acQ.a(38293), style = AlternativeStyle)
            ToggleRow(true, onClick = { }, label = acQ.a(38294), style = AlternativeStyle)
            // A disabled row given no label keeps the label parameter's default.
            ToggleRow(false, onClick = { }, enabled = false)
        }
    }
}
