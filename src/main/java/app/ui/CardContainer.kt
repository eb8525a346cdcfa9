package app.ui

import androidx.compose.material.Card
import androidx.compose.runtime.Composable

@Composable
fun CardContainer() {
    val containerShape = CompositionLocalAccessors.shapes.cardShape
    val containerElevation = CompositionLocalAccessors.dimens.cardElevation
    val containerBackgroundColor = CompositionLocalAccessors.colors.cardBackground
    val containerContent = SkeletonPreviews.instance.plainSkeleton
    // Shape, elevation and background all come from composition locals, so the card follows the
    // current theme values.
    Card(
        shape = containerShape,
        backgroundColor = containerBackgroundColor,
        elevation = containerElevation,
        content = containerContent
    )
}

const val ELEVATION = 0f
