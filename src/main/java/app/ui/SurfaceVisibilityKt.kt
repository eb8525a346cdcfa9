/*
 * Composes the loading content on a surface with the overlay color only while isVisible is true.
 * Otherwise it composes nothing.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun VisibleSurface(isVisible: Boolean) {
    if (isVisible) {
        Surface(
            color = CompositionLocalAccessors.currentColors().overlayColor()
        ) {
            LoadingScreenHolder.content()
        }
    }
}
