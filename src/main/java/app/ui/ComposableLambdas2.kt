/*
 * Holds composable lambdas stored as values: two icon renderers and two transfer home screen
 * previews.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableLambdas2 {

    /**
     * Draws IconDrawables.icon with a readable content description and a tint taken from
     * LocalAccessors.currentSession.iconTint(), so it only works inside composition.
     */
    val iconWithPainter: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconDrawables.icon),
            contentDescription = stringResource(id = StringRes4.iconDescription),
            tint = LocalAccessors.currentSession.iconTint(),
        )
    }

    /**
     * Passing a null contentDescription marks the icon as decorative, so accessibility services
     * skip it. With no tint argument, Icon uses its default tint from the local content color.
     */
    val iconNoLabel: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.plainIcon),
            contentDescription = null,
        )
    }

    /**
     * Renders the transfer home screen in the TransferContactsError state, and taps do nothing because
     * every click handler is empty.
     */
    val EmptyPreviewProvider: @Composable () -> Unit = {
        TransferHomeScreen(
            transferHomeUiState = TransferContactsError,
            fetchContacts = {},
            onCloseClick = {},
            navigateToChooseTypeTransfer = {},
            navigateToTransferToContact = {},
        )
    }

    /**
     * Same as EmptyPreviewProvider but in the LoadingState state.
     */
    val TransferPreviewProvider: @Composable () -> Unit = {
        TransferHomeScreen(
            transferHomeUiState = LoadingState,
            fetchContacts = {},
            onCloseClick = {},
            navigateToChooseTypeTransfer = {},
            navigateToTransferToContact = {},
        )
    }
}
