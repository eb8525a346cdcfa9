package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Singleton icon whose painter and description both come from resources, so both must be read
 * inside composition.
 */
data object IconAndLabel : WalletIcon(StringTable.decodeString(30802)) {
    @Composable
    override fun painter(): Painter = painterResource(ComposeDimens.n)

    @Composable
    override fun contentDescription(): String = stringResource(StringRes4.S)
}
