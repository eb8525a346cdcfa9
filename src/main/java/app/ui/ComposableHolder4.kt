/*
 * Holds a composable lambda that stacks seven ToggleChip instances in a full-width column, spaced
 * evenly and centered horizontally. The chips try different starting active states (true, false,
 * null, or the parameter's default), with and without SurfaceColors as the state argument. One
 * chip takes only positional arguments and has no label. Each active state is created inside
 * remember, so it survives recomposition while the lambda stays in composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableHolder4 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only label is passed, so every other ToggleChip parameter keeps its default.
            ToggleChip(label = StringTable.decodeString(27880))
            ToggleChip(active = remember { mutableStateOf(true) }, label = StringTable.decodeString(27882))
            ToggleChip(active = remember { mutableStateOf(null) }, label = StringTable.decodeString(27883))

            // Positional call: the remembered state comes first and false goes to ToggleChip's
            // second parameter.
            ToggleChip(remember { mutableStateOf(false) }, false)

            ToggleChip(
                active = remember { mutableStateOf(true) },
                label = StringTable.decodeString(27884),
                state = SurfaceColors
            )
            ToggleChip(
                active = remember { mutableStateOf(false) },
                label = StringTable.decodeString(27885),
                state = SurfaceColors
            )
            ToggleChip(
                active = remember { mutableStateOf(null) },
                label = StringTable.decodeString(27886),
                state = SurfaceColors
            )
        }
    }
}
