/*
 * Provides a composable block that shows one string resource as text between two spacers of equal
 * height. The spacer height, text color and text style all come from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object PlaceholderComposables {
    val placeholderContent: @Composable () -> Unit = {
        Spacer(Modifier.height(LocalAccessors.currentUser().P()))
        Text(
            text = stringResource(StringRes4.aN),
            color = LocalAccessors.currentSession().G(),
            style = LocalAccessors.currentColors().d(),
        )
        Spacer(Modifier.height(LocalAccessors.currentUser().P()))
    }
}
