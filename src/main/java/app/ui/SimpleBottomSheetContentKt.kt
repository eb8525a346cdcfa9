/*
 * Lays out a bottom sheet with a centered title, a centered description and a full-width bordered
 * button. All three texts come from string resources that a SimpleBottomSheetType names. A missing
 * description or button label falls back to a default string id, and tapping the button calls the
 * supplied callback. Two private previews wrap stored preview content in the app theme.
 */
package app.ui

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

@Composable
internal fun SimpleBottomSheet(
    modifier: Modifier = Modifier,
    type: SimpleBottomSheetType,
    btnAction: () -> Unit
) {
    // The padding is added to the caller's modifier, so any size or offset the caller sets is
    // kept, and the top edge uses topInset instead of the standard spacing.
    Column(
        modifier = modifier.padding(
            start = DesignTheme.spacing.standard,
            end = DesignTheme.spacing.standard,
            top = DesignTheme.spacing.topInset,
            bottom = DesignTheme.spacing.standard,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(type.title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = DesignTheme.colors.titleText,
            textAlign = TextAlign.Center,
            style = DesignTheme.typography.title
        )
        Spacer(modifier = Modifier.height(DesignTheme.spacing.standard))

        // A null description shows the default description string, so the sheet never renders an
        // empty body.
        Text(
            text = stringResource(type.description ?: StringIds.defaultDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = DesignTheme.colors.bodyText,
            textAlign = TextAlign.Center,
            style = DesignTheme.typography.body
        )
        Spacer(modifier = Modifier.height(DesignTheme.spacing.standard))

        // A null positive label shows defaultPositive, so the button always has text.
        BorderedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(type.positive ?: StringIds.defaultPositive),
            action = { btnAction() }
        )
    }
}

@Composable
private fun PreviewEnabled() = ProvideAppTheme(
    content = { ComposableSheetPreviews.firstPreview() }
)

/**
 * Same sheet, from the second preview lambda.
 */
@Composable
private fun PreviewDisabled() = ProvideAppTheme(
    content = { ComposableSheetPreviews.secondPreview() }
)
