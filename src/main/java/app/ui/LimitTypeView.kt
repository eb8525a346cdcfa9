/*
 * Shows a screen of five limit-type cards, each sending its own key to navigateToLimitType when
 * tapped. LimitTypeScreen hands both callbacks unchanged to LimitTypeContent, which builds a
 * scaffold whose top bar shows the title and calls onBackClick for back, over a lazy column of the
 * cards. A preview renders the content with no-op callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Only a pass-through; onBackClick defaults to a no-op, so callers must supply only
 * navigateToLimitType.
 */
@Composable
fun LimitTypeScreen(
    onBackClick: () -> Unit = {},
    navigateToLimitType: (String) -> Unit
) {
    LimitTypeContent(onBackClick, navigateToLimitType)
}

@Composable
fun LimitTypeContent(
    onBackClick: () -> Unit = {},
    navigateToLimitType: (String) -> Unit
) {
    TopBarScaffold(topBar = {
        TopBar(
            title = stringResource(Strings.limitTypeTitle),
            onBackClick = onBackClick
        )
    }) {
        // The outer padding and the gap between items both come from the same
        // currentUser().spacing() value, so the screen edge margin and the card spacing stay
        // equal.
        LazyColumn(
            modifier = Modifier.padding(
                LocalAccessors.currentUser().spacing()
            ),
            verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser().spacing())
        ) {
            item {
            }
            // Each card passes its own limit type key to the navigation callback
            item {
                // The key is decoded inside onClickAction, so StringTable.decodeString runs only
                // when the card is tapped, not on every recomposition.
                TitledIconCard(icon = painterResource(Drawables.firstLimitIcon),
                    title = stringResource(Strings.firstLimitTitle),
                    text = stringResource(Strings.firstLimitDescription),
                    onClickAction = {
                        navigateToLimitType(StringTable.decodeString(17054))
                    })
            }
            item {
                TitledIconCard(icon = painterResource(Drawables.secondLimitIcon),
                    title = stringResource(Strings.secondLimitTitle),
                    text = stringResource(Strings.secondLimitDescription),
                    onClickAction = {
                        navigateToLimitType(StringTable.decodeString(26036))
                    })
            }
            item {
                TitledIconCard(icon = painterResource(Drawables.thirdLimitIcon),
                    title = stringResource(Strings.thirdLimitTitle),
                    text = stringResource(Strings.thirdLimitDescription),
                    onClickAction = {
                        navigateToLimitType(StringTable.decodeString(32858))
                    })
            }
            item {
                TitledIconCard(icon = painterResource(Drawables.fourthLimitIcon),
                    title = stringResource(Strings.fourthLimitTitle),
                    text = stringResource(Strings.fourthLimitDescription),
                    onClickAction = {
                        navigateToLimitType(StringTable.decodeString(42095))
                    })
            }
            item {
                // Cards appear top to bottom in the order of these item blocks, so reordering them
                // changes the on-screen order but not which key each card sends.
                TitledIconCard(icon = painterResource(Drawables.fifthLimitIcon),
                    title = stringResource(Strings.fifthLimitTitle),
                    text = stringResource(Strings.fifthLimitDescription),
                    onClickAction = {
                        navigateToLimitType(StringTable.decodeString(6036))
                    })
            }
        }
    }
}

@Preview
@Composable
private fun PreviewContent() {
    // Leaves onBackClick at its default no-op and passes a no-op navigation lambda, so tapping in
    // the preview does nothing.
    AppTheme(PaletteLocals.paletteFor(false)) {
        LimitTypeContent(navigateToLimitType = {})

    }
}
