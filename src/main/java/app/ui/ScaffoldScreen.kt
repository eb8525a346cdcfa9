/*
 * Builds a Material Scaffold whose top bar and body come from BrushSamples.instance. Its
 * background colour is taken from the composition-local colours.
 */
package app.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun ScaffoldScreen() {
    val topBarContent  = BrushSamples.instance.previewContent
    val screenBackgroundColor = CompositionLocalAccessors.colors.background
    val scaffoldContent  = BrushSamples.instance.scrollColumnContent
    Scaffold(
        topBar = topBarContent,
        backgroundColor = screenBackgroundColor,
        content = scaffoldContent
    )
}
