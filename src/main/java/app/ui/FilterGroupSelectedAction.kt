package app.ui

import androidx.compose.runtime.MutableState

/**
 * Handler utilizado para reagir à seleção de um grupo de filtros.
 */
private fun FilterGroupSelectedAction(
    filterGroupId: MutableState<String>,
    onShowFilterOptionsBottomSheet: () -> Unit
): (String) -> Unit = {
        filterGroupId.value = it
        onShowFilterOptionsBottomSheet()
    }
