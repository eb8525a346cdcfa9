package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableLambdas2 {

    val iconWithPainter: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = Dimens3.icon),
            contentDescription = stringResource(id = StringRes4.iconDescription),
            tint = LocalAccessors.currentSession.iconTint(),
        )
    }

    /**
     * With a null contentDescription, accessibility services treat this icon as decorative.
     */
    val iconNoLabel: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.plainIcon),
            contentDescription = null,
        )
    }

    /**
     * Renders the transfer home screen in the EmptyMarker2 state, and taps do nothing because
     * every click handler is empty.
     */
    val sheetLambda: @Composable () -> Unit = {
        TransferScreen.TransferHomeScreen(
            uiState = EmptyMarker2,
            onBuyDepositClick = {},
            onSellWithdrawClick = {},
            onDepositClick = {},
            onWithdrawClick = {},
        )
    }

    /**
     * Same as sheetLambda but in the LoadingState4 state.
     */
    val dialogLambda: @Composable () -> Unit = {
        TransferScreen.TransferHomeScreen(
            uiState = LoadingState4,
            onBuyDepositClick = {},
            onSellWithdrawClick = {},
            onDepositClick = {},
            onWithdrawClick = {},
        )
    }
}
