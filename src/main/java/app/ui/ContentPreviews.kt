/*
 * Lays out five AutoDismissBanner variants top to bottom in a full-size column, with the theme's
 * item spacing between them. The variants differ in which of description, action and dismiss
 * control they set.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.HiddenStrings

object ContentPreviews {

    /**
     * This is a composable lambda value, so it can be passed directly wherever composable content
     * is expected. Every text comes from HiddenStrings.decodeString by numeric id.
     */
    val contentPreview: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fullest variant: title, description, action and dismiss control.
            AutoDismissBanner(
                title = HiddenStrings.decodeString(38726),
                description = HiddenStrings.decodeString(38727),
                action = HiddenStrings.decodeString(38728),
                dismissControlEnabled = true,
            )
            // Spacers sit only between banners, so nothing trails the last one.
            Spacer(Modifier.height(AppThemeTokens.spacing.itemSpacing))
            // Like the first banner, but without an action.
            AutoDismissBanner(
                title = HiddenStrings.decodeString(38729),
                description = HiddenStrings.decodeString(38730),
                dismissControlEnabled = true,
            )
            Spacer(Modifier.height(AppThemeTokens.spacing.itemSpacing))
            // Title only; other arguments keep their defaults.
            AutoDismissBanner(
                title = HiddenStrings.decodeString(38731),
            )
            Spacer(Modifier.height(AppThemeTokens.spacing.itemSpacing))
            AutoDismissBanner(
                title = HiddenStrings.decodeString(38732),
                dismissControlEnabled = true,
            )
            Spacer(Modifier.height(AppThemeTokens.spacing.itemSpacing))
            AutoDismissBanner(
                title = HiddenStrings.decodeString(38733),
                action = HiddenStrings.decodeString(38734),
            )
        }
    }
}
