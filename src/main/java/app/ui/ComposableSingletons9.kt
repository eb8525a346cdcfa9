/*
 * Holds two fixed composable lambdas, created once with the object, that render a status screen
 * and a message screen with no-op actions.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons9
{
    // Both button actions are empty lambdas, so pressing them does nothing.
    val placeholderContent: @Composable (() -> Unit) = {
        showStatus(
            statusGenericType = KycLabels,
            primaryButtonAction = {},
            secondaryButtonAction = {},
        )
    }


    // Only a primary action is passed, and it is empty too.
    val errorContent: @Composable (() -> Unit) = {
        showMessageScreen(
            topBarTitle = StringTable.get(46909),
            imageHeader = IconDrawables.illustrationSize,
            title = StringTable.get(46910),
            body = StringTable.get(46911),
            primaryButtonText = StringTable.get(46912),
            secondaryButtonText = null,
            primaryButtonAction = {},
        )
    }
}
