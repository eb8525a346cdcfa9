/*
 * Keeps one reusable composable lambda for the content of a row; it draws a full-width title text
 * taken from a string resource.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object RowContentHolder {

    /**
     * Has RowScope as its receiver, so it runs only inside a Row; padding, text style and color
     * are read from LocalAccessors during composition.
     */
    val rowContent: @Composable RowScope.() -> Unit = {
        val modifier = Modifier
            .padding(start = LocalAccessors.currentUser().contentPadding())
            .fillMaxWidth()
        Text(
            text = stringResource(StatementStrings.rowTitle),
            modifier = modifier,
            style = LocalAccessors.currentColors().textStyle(),
            color = LocalAccessors.currentSession().textColor()
        )
    }
}
