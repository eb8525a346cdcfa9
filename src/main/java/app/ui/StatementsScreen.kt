/*
 * Renders the statements area from a paging source by switching on its refresh load state. An
 * error shows either an empty-state list or a retry control, and loading shows a placeholder. A
 * finished load with items shows the keyed statement list. StatementsContent picks the branch and
 * hands work to RetryButton and StatementsList, while PlaceholderList is a standalone fixed
 * skeleton. Retry, empty-state and external-link actions arrive as callbacks and are passed down
 * rather than handled here.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.items
import androidx.paging.compose.itemKey
import br.com.evlavan.account.presentation.model.EmptyStateUiModel

@Composable
public fun StatementsContent(
    statementsUiState: StatementsUiState,
    onRetryStatement: () -> Unit,
    onEmptyStateAction: (channel: String, deepLink: String) -> Unit,
    openExternalStatementsLink: (String) -> Unit,
    statementPagedUiState: LazyPagingItems<AbstractMarker>?,
) {
    // refresh is null only when no paging items are given, and that case reaches the else branch
    // and shows retry; the three LoadState subtypes are each matched explicitly.
    when (val refresh = statementPagedUiState?.loadState?.refresh) {
        is LoadState.Error -> {
            var emptyState: EmptyStateModel?
            try {
                val errorState = statementPagedUiState?.loadState?.refresh as LoadState.Error
                (errorState.error as EmptyStateUiModel).let {
                    emptyState =
                        EmptyStateModel(
                            id = it.id,
                            title = it.title,
                            description = it.description,
                        )
                }
            } catch (maybeEmpty: ClassCastException) {
                // The error does not carry an empty state, so only retry is offered
                emptyState = null
            }

            if (emptyState != null) {
                // The external link opened from the empty state is a fixed decoded string, not a
                // value taken from the empty-state model.
                EmptyStateList(
                    emptyState = emptyState,
                    onEmptyStateAction = { channel, deepLink -> onEmptyStateAction(channel, deepLink) },
                    openExternalStatementsLink = {
                        openExternalStatementsLink(HiddenStrings.decodeString(1096))
                    },
                )
            } else {
                RetryButton {
                    onRetryStatement()
                }
            }
        }

        // Loading is a singleton object, so it is matched by equality rather than by type.
        LoadState.Loading -> {
            placeholderCard()
        }

        is LoadState.NotLoading -> {
            // With a count of zero nothing is drawn at all, so a successful but empty load leaves
            // this area blank.
            statementPagedUiState?.itemCount.takeIf { it != null && it > 0 }?.let {
                StatementsList(
                    statementPagedUiState,
                ) {
                    // The notice inside the list opens its own fixed decoded link, which differs
                    // from the one used by the empty state.
                    openExternalStatementsLink(
                        HiddenStrings.decodeString(1389),
                    )
                }
            }
        }

        else -> RetryButton { onRetryStatement() }
    }
}

@Composable
public fun RetryButton(onRetryStatement: () -> Unit) {
    // The whole retry control is one clickable container whose content is a shared spacer lambda,
    // so tapping it anywhere calls onRetryStatement.
    Column(
        modifier = Modifier
            .padding(horizontal = LocalAccessors.currentUser.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ClickableContainer(
            onClick = { onRetryStatement() },
            content = ListItemSingletons.spacerContent,
        )
    }
}

@Composable
public fun StatementsList(
    lazyListItems: LazyPagingItems<AbstractMarker>?,
    openExternalStatementsLink: () -> Unit,
) {
    // The column fills the full width and height available, and the list only appears when the
    // paging items are not null.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        lazyListItems?.let { statements ->
            LazyColumn {
                // Keys are built from fields of each item joined by a separator
                items(statements.itemCount, key = statements.itemKey {
                    // Each key joins item fields with the same decoded separator. An item of any
                    // type other than these four makes key building throw, so the source must emit
                    // only these types. A statement entry whose executedIn is null contributes the
                    // text "null" to its key through string concatenation.
                    when (it) {
                        is TextItem3 -> it.itemId + HiddenStrings.decodeString(806) + it.text
                        is TextItem2 -> it.itemId + HiddenStrings.decodeString(806) + it.text
                        is TextItem -> it.itemId + HiddenStrings.decodeString(806) + it.text
                        is StatementEntryItem -> it.content.title + HiddenStrings.decodeString(806) + it.content.executedIn?.dateGroup + HiddenStrings.decodeString(806) + it.content.detailId
                        else -> throw NoWhenBranchMatchedException()
                    }
                })
                { index ->
                    when (val it = statements[index]) {
                        is TextItem3 -> {
                            // A notice item is framed by item spacing above and below, and it
                            // receives the link callback from StatementsContent.
                            Spacer(modifier = Modifier.size(LocalAccessors.currentUser.itemSpacing))
                            StatementsNotice(it.text, openExternalStatementsLink)
                            Spacer(modifier = Modifier.size(LocalAccessors.currentUser.itemSpacing))
                        }

                        is TextItem2 -> {
                            showLabeledText(it.text, null)
                        }

                        is TextItem -> {
                            // A plain TextItem gets a leading spacer that TextItem2 does not;
                            // otherwise the two render the same labeled text.
                            Spacer(modifier = Modifier.size(LocalAccessors.currentUser.itemSpacing))
                            showLabeledText(it.text, null)
                        }

                        is StatementEntryItem -> DetailEntry(
                            it.content.title,
                            it.content.description,
                            it.content.detailId,
                            it.content.valueIn,
                            it.content.valueOut,
                        )

                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
public fun PlaceholderList() {
    // Shows five fixed skeleton rows on a white background, with no dependency on any data or load
    // state.
    LazyColumn(modifier = Modifier.background(Color.White)) {
        item(content = ListItemSingletons.dividerContent)
        item(content = ListItemSingletons.settingsItemContent)
        item(content = ListItemSingletons.valueItemContent)
        item(content = ListItemSingletons.headerContent)
        item(content = ListItemSingletons.buttonItemContent)
    }
}
