/*
 * Lays out the statements screen body as a padded column: a filter panel on top, a spacer, then
 * the statement list. The composable holds no state of its own. It wraps the caller's callbacks
 * and the two MutableState values into small handlers. Three of these handlers are kept with
 * remember, so the same lambda is reused while its keys stay equal.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

@Composable
fun BoxScope.StatementListContent(
	statementFilterGroupsUiState: Marker19,
	balanceState: UiEvent3,
	filterGroupId: MutableState<String>,
	showFilterOptionsBottomSheet: () -> Unit,
	onFilterError: () -> Unit,
	groupOptionSelectedName: MutableState<String>,
	onClearFilter: () -> Unit,
	statementsState: StatementsUiState,
	onEmptyStateAction: (String, String) -> Unit,
	statementListPagedState: LazyPagingItems<AbstractMarker>?,
	onUpdateStatementsGroupId: (String) -> Unit,
	analytics: AnalyticsFacade?,
	onRetryStatement: () -> Unit,
	openExternalStatementsLink: (String) -> Unit
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Selecting a group stores its id and then opens the options sheet. Choosing a filter
		// writes the id and reports it upward.
		filterPanel(
			statementFilterGroupsUiState,
			balanceState,
			remember(filterGroupId, showFilterOptionsBottomSheet) {
				groupSelectedHandler(filterGroupId, showFilterOptionsBottomSheet)
			},
			remember(onFilterError) { filterErrorHandler(onFilterError) },
			filterChangeHandler(filterGroupId, onUpdateStatementsGroupId, analytics),
			groupOptionSelectedName,
			onClearFilter
		)

		Spacer(modifier = Modifier.size(LocalAccessors.currentUser().getEight()))

		// statementListPagedState is passed through as given, null included, next to the plain
		// statementsState.
		StatementsContent(
			statementsState,
			retryStatementAction(analytics, onRetryStatement),
			remember(onEmptyStateAction) { emptyStateActionHandler(onEmptyStateAction) },
			openLinkHandler(analytics, openExternalStatementsLink),
			statementListPagedState
		)
	}
}

// The callbacks that StatementListContent hands to the filter panel and the statement list.
private fun groupSelectedHandler(filterGroupId: MutableState<String>, showFilterOptionsBottomSheet: () -> Unit): (String) -> Unit =
	{ groupId ->
		filterGroupId.value = groupId
		showFilterOptionsBottomSheet()
	}

private fun filterErrorHandler(onFilterError: () -> Unit): () -> Unit = { onFilterError() }

/**
 * A filter with a null id leaves the stored group unchanged but still reports it. For example,
 * with the state at "a" and filter.id null, onUpdateStatementsGroupId receives "a".
 */
private fun filterChangeHandler(
	filterGroupId: MutableState<String>,
	onUpdateStatementsGroupId: (String) -> Unit,
	analytics: AnalyticsFacade?
): (LabeledFilter) -> Unit = { filter ->
	filterGroupId.value = filter.id ?: filterGroupId.value
	onUpdateStatementsGroupId(filterGroupId.value)
}

private fun retryStatementAction(analytics: AnalyticsFacade?, onRetryStatement: () -> Unit): () -> Unit = {
	onRetryStatement()
}

private fun emptyStateActionHandler(onEmptyStateAction: (String, String) -> Unit): (String, String) -> Unit =
	{ channel, deepLink -> onEmptyStateAction(channel, deepLink) }

/**
 * Forwards the link unchanged to openExternalStatementsLink.
 */
private fun openLinkHandler(analytics: AnalyticsFacade?, openExternalStatementsLink: (String) -> Unit): (String) -> Unit = { link ->
	openExternalStatementsLink(link)
}
