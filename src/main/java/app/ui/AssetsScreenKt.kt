/*
 * Lays out a screen as an outer column with two parts: a weighted, centered block (image, title,
 * subtitle) that fills the height left over, and a bottom block holding a full-width bordered
 * button that forwards clicks to the caller. All spacing, colors and typography are read from
 * AppTheme, so the preview wraps the screen in ProvideAppTheme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Displays the assets screen: an image with two centered texts and a button at the bottom.
 * onAssetsButtonClick - Callback invoked when the button is clicked.
 */
@Composable
fun AssetsScreen(
    modifier: Modifier = Modifier,
    onAssetsButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the button column is measured.
        // That pushes the button to the bottom edge, and Arrangement.Center then centers the image
        // and texts vertically within that space.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = AppTheme.spacing.large, end = AppTheme.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 200 by 200 dp artwork, with its accessibility description taken from a string
            // resource.
            Image(
                painter = painterResource(R.drawable.assets_empty),
                contentDescription = stringResource(R.string.assets_image_description),
                modifier = Modifier.size(200.dp, 200.dp)
            )

            // A large gap separates the image from the title, while the title and subtitle sit
            // closer together with a small gap.
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))

            Text(
                text = stringResource(R.string.assets_empty_title),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.small))

            Text(
                text = stringResource(R.string.assets_empty_subtitle),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }

        // Keeps the button off the bottom edge by the same large spacing used at the sides.
        val bottomPadding = AppTheme.spacing.large
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = AppTheme.spacing.large, end = AppTheme.spacing.large, bottom = bottomPadding)

        ) {
            // The button height comes from theme spacing, and its text style is the theme's button
            // typography with only the color replaced by buttonText.
            BorderedButton(
                text = stringResource(R.string.assets_add_button),
                action = { onAssetsButtonClick() },
                modifier = modifier.fillMaxWidth().height(AppTheme.spacing.buttonHeight),
                textStyle = AppTheme.typography.button.copy(color = AppTheme.colors.buttonText)
            )
        }
    }
}

@Composable
@Preview
private fun AssetsScreenPreview() {
    // Supplies the AppTheme values the screen reads, and passes a no-op click callback.
    ProvideAppTheme {
        AssetsScreen(onAssetsButtonClick = {})
    }
}
