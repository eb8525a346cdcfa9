package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Icon and title resolve from resources during composition; name is not composable, so it works
 * outside composition.
 */
data object KeysTabItem : Illustration(StringTable.decodeString(51897)) {
    @Composable
    override fun composeIcon(): Painter {
        return painterResource(IconDrawables.keysIcon)
    }

    @Composable
    override fun composeLabel(): String {
        return stringResource(StringRes4.keysTitle)
    }

    override val name: String
        get() = StringTable.decodeString(51902)
}
