package app.ui

import androidx.compose.runtime.Composable

/**
 * Private constructor: only subclasses nested in this class can exist.
 */
abstract class ComposeDimens private constructor() {

    @Composable
    abstract fun getStartDimen(): Float

    @Composable
    abstract fun getEndDimen(): Float

    // Drawables that the screens read as ComposeDimens.<name>.
    companion object {
        const val icon = R.drawable.icon
        const val labeledIcon = R.drawable.labeledIcon
        const val messageImage = R.drawable.messageImage
        const val n = R.drawable.n
        const val screenIcon = R.drawable.screenIcon
    }
}
