/*
 * Renders an empty-state screen as one column: a centered title and subtitle read from the
 * DialogStrings resource ids, a centered illustration, and a full-width outlined button that calls
 * btnAction. The weighted spacer pushes the button to the bottom, so the column needs a bounded
 * height from the caller's modifier.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun EmptyState(modifier: Modifier = Modifier, content: DialogStrings, btnAction: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to the start, so each centered child sets its own
        // CenterHorizontally alignment.
        Text(
            text = stringResource(content.title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors().textPrimary()
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimens().itemSpacing())
        )

        Text(
            text = stringResource(id = content.subTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors().textPrimary()
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimens().sectionSpacing())
        )

        drawEmptyIcon(modifier = Modifier.align(Alignment.CenterHorizontally))

        // Weight 1f takes all leftover height, whatever the content above measures.
        Spacer(modifier = Modifier.weight(1f))

        OutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens().sectionSpacing()),
            text = stringResource(id = content.btnMsg),
            action = btnAction
        )
    }
}

@Composable
private fun drawEmptyIcon(modifier: Modifier = Modifier) {
    // The content description comes from a string resource, so screen readers announce the
    // illustration.
    Image(
        modifier = modifier,
        painter = painterResource(id = R.drawable.empty_state_image),
        contentDescription = stringResource(id = R.string.empty_state_image_description)
    )
}
