/*
 * Holds a reusable composable that shows a text label followed by vertical spacing.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal object LabelSnippet {
    /**
     * Spacing height is read from LocalAccessors.currentStrings() at composition time, so it
     * follows the current provided value.
     */
    internal val loadContent : @Composable () -> Unit = {
        Text(text = stringResource(StringRes4.label))
        Spacer(modifier = Modifier.height(LocalAccessors.currentStrings().spacing))
    }
}
