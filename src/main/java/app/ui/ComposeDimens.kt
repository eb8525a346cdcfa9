package app.ui

import androidx.compose.runtime.Composable

/**
 * The alphas a field's start and end parts are drawn with in one state of the field.
 */
abstract class ComposeDimens protected constructor() {

    @get:Composable
    abstract val startDimen: Float

    @get:Composable
    abstract val endDimen: Float

    // Drawables that the screens read as ComposeDimens.<name>.
    companion object {
        const val icon = R.drawable.icon
        const val labeledIcon = R.drawable.labeledIcon
        const val messageImage = R.drawable.messageImage
        const val n = R.drawable.n
        const val screenIcon = R.drawable.screenIcon
    }
}
