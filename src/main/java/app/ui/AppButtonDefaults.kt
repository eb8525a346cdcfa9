package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/** Button width behavior that takes the whole width available. */
data object FillMaxWidthDp : DpValue()

/** Button width behavior that takes the width of the button's own content. */
data object WrapContentWidthDp : DpValue()

/** Defaults of [AppButton]: by default a button fills the width it is given. */
object AppButtonDefaults {
    val DEFAULT_WIDTH: DpValue = FillMaxWidthDp
}

/** Applies a button width behavior: a fixed [WidthDp] width, the content's width, or the whole width. */
fun Modifier.fillMaxWidthDp(value: DpValue): Modifier = when (value) {
    is WidthDp -> width(value.width)
    WrapContentWidthDp -> this
    else -> fillMaxWidth()
}
