package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object EmptyStateContent : Localizer(
    routeName = StringTable.decodeString(23337)
) {
    /**
     * Painter and label are composable, so they resolve from resources during composition.
     */
    @Composable
    override fun createPainter() = painterResource(Dimens3.emptyStateContentIcon)

    @Composable
    override fun createLabel() = stringResource(StringRes4.emptyStateContentLabel)

    /**
     * The screen name is a separate StringTable entry from routeName.
     */
    override fun screenName() = StringTable.decodeString(23342)
}
