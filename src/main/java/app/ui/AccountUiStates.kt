package app.ui

/*
 * The account tab's screen states under the names AccountScreen gives them; ShortcutsViewModel
 * publishes them as uiState, filterState and selection, and pages AbstractMarker items.
 */
typealias BalanceUiState = UiEvent3
typealias BalanceSuccessState = ToggleState2
typealias StatementFilterGroupsUiState = Marker19
typealias StatementListItem = AbstractMarker
