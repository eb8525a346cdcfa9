/*
 * Holds a composable placeholder that shows only a TopBar with the top-bar title string.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DepositComposables {

    val placeholderContent: @Composable () -> Unit = {
        TopBar(title = stringResource(R.string.top_bar_title))
    }
}
