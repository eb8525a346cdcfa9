/*
 * Lays out a row with a weighted column of label and description on the left and a small tertiary
 * button with a trailing icon on the right. A preview renders it with empty strings inside
 * AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * The optional text defaults to a string read from StringTable, and callers can pass their own.
 */
@Composable
internal fun LabeledActionButton(
    label: String,
    textDescription: String,
    buttonText: String,
    optional: String = StringTable.decodeString(55020),
    onClickButton: () -> Unit
) =
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.rowGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the column all the width left once the button is measured, so long text
        // wraps instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.columnGap),
            horizontalAlignment = Alignment.Start
        ) {
            RowTextPair(text = label, optional = optional)

            Text(
                text = textDescription,
                color = DesignSystem.colors.secondaryText,
                style = DesignSystem.typography.body
            )
        }

        // The remember call is keyed on onClickButton, so the same click lambda is kept across
        // recompositions until the callback changes.
        AppButton(
            text = buttonText,
            size = ButtonSize.SMALL,
            variant = ButtonVariant.TERTIARY,
            colors = WrapContentWidthDp,
            iconRight = ImageVector.vectorResource(R.drawable.ic_trailing_action),
            onClick = remember(onClickButton) { { onClickButton() } }
        )
    }

@Composable
@Preview
fun PreviewLabeledActionButton() = AppTheme { LabeledActionButton("", "", "", onClickButton = {}) }
