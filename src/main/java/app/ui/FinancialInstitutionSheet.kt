package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a titled bottom sheet with a search field above either a full-screen background or a
 * clickable list of institutions, chosen by isSearching. Each edit to the field is stored locally
 * and also passed to onInputValueChange, so the caller filters the list and updates isSearching.
 */
@Composable
fun FinancialInstitutionSheet(
    sheetState: ModalBottomSheetState,
    isSearching: Boolean = false,
    financialInstitution: List<AccountInfo3>,
    onInputValueChange: (TextFieldValue) -> Unit = {},
    searchText: MutableState<String>,
    onItemClicked: (String, String) -> Unit
) {

    // remember has no keys, so the field starts from searchText.value on first composition only;
    // later changes to searchText do not reset it, and edits here update only this state and the
    // callback.
    val textFieldSearch = remember { mutableStateOf(TextFieldValue(searchText.value)) }

    // Kept across recompositions and handed to PrefixedTextField as a MutableState, so that
    // composable can change the field's appearance from the default.
    val state = remember { mutableStateOf(DefaultAppearanceHolder.defaultState) }

    // The search field and the list or background are both composed inside the subHeader lambda,
    // so the field stays on top in both cases.
    TitledBottomSheet(
        title = stringResource(id = StringRes4.cz),
        sheetState = sheetState,
        subHeader = {
        PrefixedTextField(
            placeholder = stringResource(id = StringRes4.x),
            valueState = textFieldSearch.value,
            onValueChange = {
                textFieldSearch.value = it
                onInputValueChange(it)
            },
            leftPrefixIcon = painterResource(id = DrawableIds.y),
            state = state
        )

        if (isSearching) {
            // While isSearching is true the list is not composed at all, so no rows or click
            // handlers exist until it becomes false again.
            fullScreenBackground()
        } else {

            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(LocalAccessors.currentUser.O()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.N())
            ) {

                // Keys join code and name, and LazyColumn requires each key to be unique. For
                // example, code "01" with name "A" and code "0" with name "1A" both give "01A".
                items(
                    count = financialInstitution.size,
                    key = {
                        financialInstitution[it].code + financialInstitution[it].name
                    }
                ) {
                    // Indexing is in range because count is financialInstitution.size.
                    val item = financialInstitution[it]

                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable {
                                // The click passes name first and institution second; the code is
                                // not passed.
                                onItemClicked(
                                    item.name, item.institution
                                )
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            LocalAccessors.currentUser.B(), Alignment.Start
                        )
                    ) {
                        // Each row shows the code, then a fixed string resource, then the name,
                        // left to right.
                        Text(text = item.code,
                            color = LocalAccessors.currentSession.G(),
                            style = LocalAccessors.currentColors.d()
                        )
                        Text(
                            text = stringResource(StringRes4.aB),
                            color = LocalAccessors.currentSession.ar(),
                            style = LocalAccessors.currentColors.body()
                        )

                        Text(
                            text = item.name,
                            color = LocalAccessors.currentSession.ar(),
                            style = LocalAccessors.currentColors.body()
                        )
                    }
                }
            }
        }
    })
}

@Preview
@Composable
fun FinancialInstitutionSheetPreview() {
    // The expanded sheet with an empty list and the default isSearching of false shows the title,
    // the search field and an empty list.
    FinancialInstitutionSheet(
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        financialInstitution = listOf(),
        searchText = remember { mutableStateOf(HiddenStrings.decodeString(38951)) },
        onItemClicked = { _, _ -> })
}
