package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The fourth key option that MethodResolver tells apart, keyed by the last of the four tab keys.
 */
data object ExtraMethodIcon : WalletIcon(StringTable.decodeString(23295)) {
    override val painter: Painter
        @Composable get() = painterResource(R.drawable.extra_method_icon)

    override val contentDescription: String?
        @Composable get() = null
}
