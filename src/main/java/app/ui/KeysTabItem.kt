package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Icon and title resolve from resources during composition; route() is not composable, so it works
 * outside composition.
 */
data object KeysTabItem : Localizer(StringTable.decodeString(51897)) {
    @Composable
    override fun icon(): Painter {
        return painterResource(Dimens3.keysIcon)
    }

    @Composable
    override fun title(): String {
        return stringResource(StringRes4.keysTitle)
    }

    override fun route(): String {
        return StringTable.decodeString(51902)
    }
}
