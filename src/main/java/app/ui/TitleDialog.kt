/*
 * Lays out a three-part dialog body: a centered title, a left-aligned column of three feature
 * headings each followed by its description, and a full-width bordered button. Colors, type styles
 * and spacing come from AppTheme, and each label comes from a string resource. The composable
 * holds no state of its own; its one output is the click handed back through btnAction.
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

/**
 * Shows a dialog body with a title, a column of feature texts and a bordered button at the bottom.
 *
 * @param modifier optional [Modifier] for this dialog body
 * @param titleAlignment sets the title's alignment
 * @param btnAction invoked when the bottom button is clicked
 */
@Composable
fun showDialog(
    modifier: Modifier = Modifier,
    titleAlignment: TextAlign,
    btnAction: () -> Unit
) {
    // Start alignment is the default for the children; the title overrides it with its own align
    // modifier, so only the title is centered.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.align centers the Text box in the column, while titleAlignment only places
        // lines inside that box, which shows once the title wraps onto more than one line.
        Text(
            text = stringResource(R.string.title_dialog_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.primary,
            textAlign = titleAlignment,
            style = AppTheme.typography.h6
        )

        // The same large spacing above and below the feature column separates it evenly from the
        // title and the button.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // Arrangement.Top stacks the six texts with no gap between them, so the heading and
        // description pairs sit flush against each other.
        Column(
            modifier = Modifier.align(Alignment.Start),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Headings use body1 and descriptions use body2; all six texts share the textSecondary
            // color, so the type style alone tells a heading from its description.
            Text(
                text = stringResource(R.string.title_dialog_feature_title),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body1,
            )
            Text(
                text = stringResource(R.string.title_dialog_feature_description),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body2,
            )
            Text(
                text = stringResource(R.string.title_dialog_feature_title2),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body1,
            )
            Text(
                text = stringResource(R.string.title_dialog_feature_description2),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body2,
            )
            Text(
                text = stringResource(R.string.title_dialog_feature_title3),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body1,
            )
            Text(
                text = stringResource(R.string.title_dialog_feature_description3),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body2,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // fillMaxWidth stretches the button across the whole column despite the Start alignment,
        // and the lambda wrapper calls btnAction on each click.
        LoginButtons.BorderedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.title_dialog_btn_continue),
            textStyle = AppTheme.typography.button.copy(
                color = AppTheme.colors.buttonText
            ),
            onClick = { btnAction() }
        )
    }
}
