/*
 * Singleton WalletIcon keyed by a StringTable string. Its painter and content description are read
 * from resources, so both getters work only inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object IconAndLabel : WalletIcon(StringTable.decodeString(30802)) {
    override val painter: Painter
        @Composable get() = painterResource(ComposeDimens.n)

    override val contentDescription: String
        @Composable get() = stringResource(StringRes4.S)
}
