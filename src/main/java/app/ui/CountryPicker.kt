/*
 * Renders a bottom sheet for picking a country: a search field on top and, unless a search is in
 * progress, a lazy list with one row per country. CountryPicker owns the text field's value and an
 * appearance state, forwards each edit to onInputValueChange, and hands every row the shared
 * onItemClicked callback. It never filters the list itself, so the caller supplies whatever
 * countries should be shown. CountryItemRow draws one row and marks it selected by comparing
 * identifiers. The last three functions render fixed sample rows and an empty expanded picker.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Draws one tappable 48 dp row: leading padding, country icon, name, dial code and, only when
 * selected, a check mark with trailing padding.
 */
@Composable
private fun CountryItemRow(
    countryItem: Country,
    selected: Boolean = false,
    onItemClicked: (Country) -> Unit
) {
    val backgroundColor = if (selected) {
        LocalAccessors.currentSession().selectedItemBackground()
    } else {
        LocalAccessors.currentSession().itemBackground()
    }

    // The border gets the same color as an unselected row's background, while a selected row's
    // border uses the accent color.
    val selectedColor = if (selected) {
        LocalAccessors.currentSession().accent()
    } else {
        LocalAccessors.currentSession().itemBackground()
    }

    // The whole row, not only its text, takes taps and reports this row's Country to
    // onItemClicked.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .border(LocalAccessors.currentNavigator().borderWidth(), selectedColor, RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius()))
            .background(backgroundColor)
            .clickable { onItemClicked(countryItem) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(LocalAccessors.currentUser().rowEdgePadding()))
        Icon(
            painter = painterResource(SharedDrawables.countryIcon),
            contentDescription = countryItem.name
        )
        Spacer(modifier = Modifier.width(LocalAccessors.currentUser().iconTextSpacing()))
        Text(
            text = countryItem.name,
            color = LocalAccessors.currentSession().itemText(),
            style = LocalAccessors.currentColors().body()
        )
        Spacer(modifier = Modifier.width(LocalAccessors.currentUser().nameDialCodeSpacing()))
        Text(
            text = countryItem.dialCode,
            color = LocalAccessors.currentSession().itemText(),
            style = LocalAccessors.currentColors().body()
        )
        if (selected) {
            // Weight 1 takes all the remaining width, pushing the check mark and trailing padding
            // to the right edge; unselected rows leave the space after the dial code empty.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(AppDrawables.selectedMark),
                contentDescription = null,
                tint = LocalAccessors.currentSession().accent()
            )
            Spacer(modifier = Modifier.width(LocalAccessors.currentUser().rowEdgePadding()))
        }
    }
}

/**
 * While isSearching is true, the list is replaced by a full-screen background, though the search
 * field stays visible. searchText only seeds the field's initial value, because later edits go to
 * the local textFieldSearch and are not written back to searchText.
 */
@Composable
fun CountryPicker(
    sheetState: ModalBottomSheetState,
    isSearching: Boolean = false,
    countries: List<Country>,
    selected: Country? = null,
    onInputValueChange: (TextFieldValue) -> Unit = {},
    searchText: MutableState<String>,
    onItemClicked: (Country) -> Unit
) {
    // Remembered once for this composition with the default appearance and passed to
    // PrefixedTextField as a mutable state holder.
    val state = remember {
        mutableStateOf(DefaultAppearanceHolder.DEFAULT)
    }

    // Because remember has no key, a later change to searchText.value does not reset the field; it
    // keeps its own value while this composable stays in the composition.
    val textFieldSearch = remember { mutableStateOf(TextFieldValue(searchText.value)) }

    TitledBottomSheet(
        title = stringResource(AppStrings.countryPickerTitle),
        sheetState = sheetState,
        content = {
            PrefixedTextField(
                placeholder = stringResource(
                    id = AppStrings.searchHint
                ),
                valueState = textFieldSearch.value,
                onValueChange = {
                    textFieldSearch.value = it
                    onInputValueChange(it)
                },
                leftPrefixIcon = painterResource(
                    id = AppDrawables.search
                ),
                state = state
            )
            if (isSearching) {
                fullScreenBackground()
            } else {
                // Rows are keyed, and matched against selected, by shortName followed by name, so
                // the id field plays no part: a country counts as selected whenever both
                // concatenations give the same string, even if the objects differ. A null selected
                // leaves every row unselected.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            LocalAccessors.currentUser().listPadding()
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        LocalAccessors.currentUser().listItemSpacing()
                    ),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        items(
                            items = countries,
                            key = { it.shortName + it.name },
                            itemContent = { country ->
                                CountryItemRow(
                                    country,
                                    selected = selected != null && selected.shortName + selected.name == country.shortName + country.name,
                                    onItemClicked = onItemClicked
                                )
                            }
                        )
                    }
                )
            }
        }
    )
}

/**
 * Renders one unselected row built from a fixed sample Country with id 32; its click handler does
 * nothing.
 */
@Composable
private fun UnselectedCountryItemContent() {
    CountryItemRow(
        countryItem = Country(
            id = 32,
            name = HiddenStrings.decodeString(43812),
            dialCode = HiddenStrings.decodeString(43813),
            flagIdStr = HiddenStrings.decodeString(43814),
            shortName = HiddenStrings.decodeString(43815)
        ),
        selected = false,
        onItemClicked = {})
}

/**
 * Same sample setup as the unselected row, but with selected true, so the accent border, check
 * mark and trailing padding appear.
 */
@Composable
private fun SelectedCountryItemContent() {
    CountryItemRow(
        countryItem = Country(
            id = 32,
            name = HiddenStrings.decodeString(43817),
            dialCode = HiddenStrings.decodeString(43818),
            flagIdStr = HiddenStrings.decodeString(43819),
            shortName = HiddenStrings.decodeString(43820)
        ),
        selected = true,
        onItemClicked = {})
}

/**
 * Shows the picker already expanded with an empty countries list, so only the title, the search
 * field and an empty list are drawn.
 */
@Composable
private fun CountryPickerPreviewContent() {
    CountryPicker(
        sheetState = ModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        isSearching = false,
        countries = listOf(),
        searchText = remember { mutableStateOf(HiddenStrings.decodeString(43805)) },
        onInputValueChange = {},
        onItemClicked = {}
    )
}
