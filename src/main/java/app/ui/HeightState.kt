/*
 * Keeps a nullable Dp in Compose state, so code that reads height during composition recomposes
 * when it is set.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class HeightState(
    minHeight: Dp? = null
) {
    private val heightState = mutableStateOf(minHeight)

    var height: Dp?
        get() = heightState.value
        set(value) {
            heightState.value = value
        }
}
