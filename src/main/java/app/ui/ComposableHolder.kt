/*
 * Keeps one reusable composable lambda that draws the header title text, followed by a spacer
 * whose height is StrataTheme's spacing dimension.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object ComposableHolder {
    val composableLambda: @Composable () -> Unit = @Composable {
        Text(stringResource(R.string.header_title))
        Spacer(modifier = Modifier.height(StrataTheme.dimens.spacing))
    }
}
