package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The route and key() come from separate strings, so they are not guaranteed to match.
 */
internal data object HelpTabItem : Localizer(route = decodeString(33160)) {
    @Composable
    override fun createPainter(): Painter {
        return painterResource(id = IconIds.helpTabIcon)
    }

    @Composable
    override fun createLabel(): String {
        return stringResource(id = LabelIds.helpTabLabel)
    }

    override fun key(): String {
        return decodeString(33165)
    }
}
