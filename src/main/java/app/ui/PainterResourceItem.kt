package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Singleton illustration; every text it exposes comes from StringTable, so each lookup key must
 * exist.
 */
data object PainterResourceItem : Illustration(
    id = StringTable.lookup(52317)
) {

    @Composable
    override fun composeIcon(): Painter {
        return painterResource(Dimens.illustrationImage)
    }

    @Composable
    override fun composeLabel(): String {
        return StringTable.lookup(52322)
    }

    /**
     * name and toString() read their own keys, so they can differ from the label.
     */
    override val name: String get() = StringTable.lookup(52323)

    override fun toString(): String = StringTable.lookup(52324)
}
