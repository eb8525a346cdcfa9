/*
 * Holds two composable lambdas, an empty placeholder and a footer. Each is built once and handed
 * out by its getter, so every caller gets the same instance. The footer draws a padded row with a
 * tinted icon, a spacer, and then a column of two text lines. Its sizes come from theme locale,
 * user and session values.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object HomeComposables {
    private val PLACEHOLDER_CONTENT: @Composable () -> Unit = {}

    val placeholderContent: @Composable () -> Unit
        /** Empty composable content. */
        get() = PLACEHOLDER_CONTENT

    /**
     * Padding is applied twice. The first call pads every side by the small size, and the second
     * adds the medium size on the end only, so the end gap is their sum.
     */
    private val FOOTER_CONTENT: @Composable () -> Unit = {
        val horizontalMargin = AppTheme.currentLocaleInfo.sm
        val endMargin = AppTheme.currentLocaleInfo.md

        val rowModifier = Modifier
            .padding(horizontalMargin)
            .padding(end = endMargin)
        val rowArrangement = Arrangement.Start
        val rowVerticalAlignment = Alignment.Top

        Row(
            modifier = rowModifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = rowVerticalAlignment
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative
            // and skip it.
            Icon(
                modifier = Modifier,
                painter = painterResource(DefaultValues.bq),
                contentDescription = null,
                tint = AppTheme.currentSession.highlight80
            )

            // This sets the horizontal gap between the icon and the text column.
            Spacer(modifier = Modifier.size(AppTheme.currentUser.sm))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first line uses the highlighted body style and the second line uses the
                // plain body style, while both share the same session color.
                Text(
                    text = stringResource(StringIds4.x),
                    color = AppTheme.currentSession.ar(),
                    style = LocalAccessors.currentColors.body2Highlight
                )

                // The gap between the two lines is taken from a function call, not the sm field
                // used beside the icon.
                Spacer(modifier = Modifier.size(AppTheme.currentUser.x()))

                Text(
                    text = stringResource(StringIds4.b),
                    color = AppTheme.currentSession.ar(),
                    style = LocalAccessors.currentColors.body2
                )
            }
        }
    }

    val footerContent: @Composable () -> Unit
        /** Icon next to a column of two text lines. */
        get() = FOOTER_CONTENT
}
