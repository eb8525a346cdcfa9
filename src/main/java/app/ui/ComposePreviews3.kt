/*
 * Supplies two composable lambdas that feed AccountLinkContent the fixed uiState from
 * InstitutionsLoaded plus a search-text state, so the account-linking screen can render on its own
 * without any screen logic behind it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Both previews render AccountLinkContent with no institutions, no-op callbacks and searching
 * off; they differ only in the starting search query.
 */
object ComposePreviews3 {
    val snackbarPreview: @Composable () -> Unit = {
        val institutions = emptyList<AccountInfo3>()
        val institutionIdState = remember { mutableStateOf(HiddenStrings.decodeString(36772)) }
        AccountLinkContent(
            onBackClick = {},
            onCloseClick = {},
            onButtonClick = { _, _ -> },
            uiState = InstitutionsLoaded.uiState,
            financialInstitution = institutions,
            isSearching = false,
            searchText = institutionIdState
        )
    }

    val snackbarPreviewAlt: @Composable () -> Unit = {
        val institutions = emptyList<AccountInfo3>()
        val institutionIdState = remember { mutableStateOf(HiddenStrings.decodeString(12754)) }
        AccountLinkContent(
            onBackClick = {},
            onCloseClick = {},
            onButtonClick = { _, _ -> },
            uiState = InstitutionsLoaded.uiState,
            financialInstitution = institutions,
            isSearching = false,
            searchText = institutionIdState
        )
    }
}
