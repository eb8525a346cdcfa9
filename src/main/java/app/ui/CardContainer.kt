/*
 * Wraps the given content in a Material Card. Its shape, elevation and background colour come from
 * the composition-local accessors, so callers choose only the modifier and the content.
 */
package app.ui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val containerShape = CompositionLocalAccessors.shapes.cardShape
    val containerElevation = CompositionLocalAccessors.dimens.cardElevation
    val containerBackgroundColor = CompositionLocalAccessors.colors.cardBackground
    Card(
        modifier = modifier,
        shape = containerShape,
        backgroundColor = containerBackgroundColor,
        elevation = containerElevation,
        content = content
    )
}

const val ELEVATION = 0f
