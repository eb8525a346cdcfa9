/*
 * Singleton WalletIcon keyed by a string-table entry that supplies a painter and a content
 * description from resources. Both getters are @Composable, so they can only be read during
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object IconLabelSlot : WalletIcon(StringTable.decodeString(10699)) {

    override val painter: Painter
        @Composable get() = painterResource(IconDrawables.slotIcon)

    override val contentDescription: String
        @Composable get() = stringResource(StringRes4.slotLabel)

    override fun toString() = StringTable.decodeString(10704)
}
