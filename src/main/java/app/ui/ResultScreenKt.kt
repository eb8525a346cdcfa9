/*
 * Lays out a result screen as a title and a message from string resources, stacked in a Column
 * inside ScreenContainer. Both texts fill the width and center themselves, so their placement
 * comes from TextAlign, not from the Column's Start alignment. The gap between them uses the
 * theme's m spacing, and a fixed space sits below the message.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
public fun ResultContent() {
    // Fixed in dp, so it stays the same whatever the theme's spacing scale is.
    val bottomSpacing = 32.dp

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = TextResources.resultTitle),
            modifier = Modifier.fillMaxWidth(),
            color = WalletTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            style = WalletTheme.typography.h5SemiBold(),
        )

        // This gap follows WalletTheme spacing, unlike the fixed bottom gap.
        Spacer(modifier = Modifier.height(WalletTheme.spacing.m()))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = TextResources.resultMessage),
            color = WalletTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            style = WalletTheme.typography.bodyTextRegular()
        )

        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}

@Composable
public fun ResultScreen() {
    ScreenContainer {
        ResultContent()
    }
}
