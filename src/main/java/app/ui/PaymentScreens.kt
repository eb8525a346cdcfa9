package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// The footer's colors and text styles.
private val colors = ThemeTokenColors
private val components = ThemeTokenTypography

/**
 * A footer displayed at the bottom of the payment flow screens.
 *
 * - Shows an optional fact sheet link at the top (if factSheet is provided)
 * - Shows the title and the description
 * - Shows an optional terms link (if terms is provided)
 */
@Composable
fun PaymentFooter(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    terms: String? = null,        // Optional terms link
    factSheet: String? = null,    // Optional fact sheet link
    openTerms: (String) -> Unit,
    openFactSheet: (String) -> Unit
) {
    // Padding comes before background, so the white fill covers only the inner area and the
    // horizontal margins stay outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Paddings.margins.horizontal, end = Paddings.margins.horizontal)
            .background(colors.bgWhite)
    ) {
        // If a fact sheet is provided, show a tappable fact sheet text
        if (!factSheet.isNullOrBlank()) {
            // The visible link text is a fixed resource; the factSheet value itself is never shown
            // and only reaches openFactSheet on tap.
            val factSheetText = stringResource(LinkStrings.factSheetLink)
            Text(
                text = factSheetText,
                color = colors.bgBlue,
                style = components.body1,
                // Centered horizontally
                modifier = Modifier
                    .align(Alignment.Companion.CenterHorizontally)
                    .padding(bottom = 24.dp)
                    .clickable {
                        // factSheet is smart-cast to non-null here because the read-only parameter
                        // was checked just above.
                        openFactSheet(factSheet)
                    }
            )
        }

        // Title (primary message)
        Text(
            text = title,
            color = colors.textColor,
            style = components.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                // No bottom padding here; spacing handled by explicit Spacer
        )

        // This gap matches the one after the description, so the spacing stays even.
        Spacer(modifier = Modifier.Companion.size(Paddings.current.itemSpacing))

        // Description (secondary message)
        Text(
            text = description,
            color = colors.textColor,
            style = components.body2,
            modifier = Modifier
                .fillMaxWidth()
        )

        // This spacer is added even when no terms link follows, so the footer then ends with
        // trailing space.
        Spacer(modifier = Modifier.Companion.size(Paddings.current.itemSpacing))

        // Optional terms link
        if (!terms.isNullOrBlank()) {
            // Null or blank terms hides the link; the terms value only reaches openTerms.
            Text(
                text = stringResource(LinkStrings.termsLink),
                color = colors.bgBlue,
                style = components.body1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { openTerms(terms) }
            )
        }
    }
}

/**
 * Both previews pass the same content and differ only in the flag given to ThemeProvider.create.
 */
@Preview
@Composable
fun PreviewFooterEnabled() {
    AppTheme(ThemeProvider.create(true)) {
        // All strings are non-blank, so both optional links render in the preview.
        PaymentFooter(
            title = "TODO_18",
            description = "TODO_18",
            terms = "TODO_18",
            factSheet = "TODO_18",
            openTerms = {},
            openFactSheet = {}
        )
    }
}

@Preview
@Composable
fun PreviewFooterDisabled() {
    AppTheme(ThemeProvider.create(false)) {
        PaymentFooter(
            title = "TODO_18",
            description = "TODO_18",
            terms = "TODO_18",
            factSheet = "TODO_18",
            openTerms = {},
            openFactSheet = {}
        )
    }
}
