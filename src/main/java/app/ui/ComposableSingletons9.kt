package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons9
{
    // Lambdas held in an object are single instances, reused on every composition; their callbacks
    // do nothing.
    val placeholderContent: @Composable (() -> Unit) = {
        showStatus(
            messages = KycLabels,
            kycCameraAction = {},
            kycSubmitAction = {},
        )
    }


    val errorContent: @Composable (() -> Unit) = {
        showMessageScreen(
            illustName = StringTable.get(46909),
            illustSize = Dimens3.illustrationSize,
            titleText = StringTable.get(46910),
            bodyText = StringTable.get(46911),
            primaryCtaText = StringTable.get(46912),
            secondaryCta = null,
            onPrimaryCta = {},
            onSecondaryCta = null,
        )
    }
}
