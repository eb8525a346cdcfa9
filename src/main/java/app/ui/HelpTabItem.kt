package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The id and name come from separate strings, so they are not guaranteed to match.
 */
internal data object HelpTabItem : Illustration(id = decodeString(33160)) {
    @Composable
    override fun composeIcon(): Painter {
        return painterResource(id = IconIds.helpTabIcon)
    }

    @Composable
    override fun composeLabel(): String {
        return stringResource(id = LabelIds.helpTabLabel)
    }

    override val name: String
        get() = decodeString(33165)
}
