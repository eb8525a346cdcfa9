/*
 * Singleton Illustration for empty content that supplies its id, icon painter and label from
 * StringTable and Android resources.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object EmptyStateContent : Illustration(
    id = StringTable.decodeString(23337)
) {
    /**
     * painterResource and stringResource read from the current composition, so both overrides must
     * be called from composable code.
     */
    @Composable
    override fun composeIcon() = painterResource(IconDrawables.emptyStateContentIcon)

    @Composable
    override fun composeLabel() = stringResource(StringRes4.emptyStateContentLabel)

    /**
     * The name is a separate StringTable entry from the id.
     */
    override val name get() = StringTable.decodeString(23342)
}
