/*
 * Shows a bottom sheet for picking one option from a filter group, with a search field, a loading
 * placeholder, a retry control and a clean-filter button. FilterSheet collects the status, search
 * query and filtered options from AssetFilterViewModel, maps the status to a
 * StatementFilterGroupUiState and hands everything to FilterSheetContent, which builds the sheet's
 * content and footer from that state. Typing and the clear icon push text back through
 * setSearchQuery. Picking a row in GroupOptionsContent marks it selected and passes its title and
 * subtitle pair to onGroupOptionClicked. The previews call FilterSheetContent directly with fixed
 * states and no-op callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Connects the view model to the stateless content. The view model comes from Koin unless the
 * caller passes one, and retry is bound to reloadFilterGroup for the same filterGroupId.
 */
@Composable
fun FilterSheet(
    modifier: Modifier = Modifier,
    filterOptionsViewModel: AssetFilterViewModel = koinViewModel(),
    filterGroupId: String,
    sheetState: ModalBottomSheetState,
    onGroupOptionClicked: (Pair<String, String>) -> Unit,
    onCleanFilter: () -> Unit,
    imageLoader: AssetImageLoader? = null
) {

    // The three flows are collected with lifecycle awareness, so each read below reflects the
    // latest emitted value while the owner is at least started.
    val statementFilterGroupUiState =
        filterOptionsViewModel
            .status
            .collectAsStateWithLifecycle()
    val searchText =
        filterOptionsViewModel
            .searchQuery
            .collectAsStateWithLifecycle()
    val filteredOptions = filterOptionsViewModel.filteredAssets
        .collectAsStateWithLifecycle()
    // Read by a direct call rather than collected like the flows above, so the Boolean is whatever
    // isLoading returns at this composition.
    val isSearching = filterOptionsViewModel.isLoading()

    // Called in the composable body rather than inside an effect, so it runs again on every
    // composition of FilterSheet.
    filterOptionsViewModel.loadFilterGroup(filterGroupId)
    // searchText is remembered from the query's value at first composition, so later emissions of
    // searchQuery do not reach the content. From then on the text field keeps its own copy.
    FilterSheetContent(
        modifier = modifier,
        // The view model reports RetryAction once the group has loaded and LoadingValue when the
        // load failed; anything else means the load has not answered yet.
        statementFilterGroupUiState = when (statementFilterGroupUiState.value) {
            RetryAction -> StatementFilterGroupUiState.Success
            LoadingValue -> StatementFilterGroupUiState.Error
            else -> StatementFilterGroupUiState.Loading
        },
        sheetState = sheetState,
        onGroupOptionClicked = onGroupOptionClicked,
        onCleanFilter = onCleanFilter,
        onRetryFilterStatement = { filterOptionsViewModel.reloadFilterGroup(filterGroupId) },
        onInputValueChange = { value -> filterOptionsViewModel.setSearchQuery(value.text) },
        isSearching = isSearching,
        searchText = remember { mutableStateOf(searchText.value) },
        groupOptions = filteredOptions.value,
        imageLoader = imageLoader
    )

}

/**
 * Stateless layout driven only by its parameters, which lets the previews render each state
 * without a view model. The list state and coroutine scope are created here, above the state
 * switch, so the clear icon can scroll the options list and the scroll position outlives swaps
 * between the list and the placeholder.
 */
@Composable
private fun FilterSheetContent(
    modifier: Modifier = Modifier,
    statementFilterGroupUiState: StatementFilterGroupUiState,
    sheetState: ModalBottomSheetState,
    onGroupOptionClicked: (Pair<String, String>) -> Unit,
    onCleanFilter: () -> Unit,
    onRetryFilterStatement: () -> Unit,
    onInputValueChange: (TextFieldValue) -> Unit,
    isSearching: Boolean,
    searchText: MutableState<String>,
    groupOptions: List<SearchableItem>,
    imageLoader: AssetImageLoader? = null
) {
    // Seeded once from searchText. After that the field owns its text and selection and searchText
    // is not read again, so changing it later does not update the field.
    val textFieldSearch = remember {
        mutableStateOf(
            TextFieldValue(text = searchText.value)
        )
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The sheet's content holds the search field, the state-dependent body and spacing. The clean
    // action goes in the footer.
    TitledBottomSheet(
        title = stringResource(AppStrings.filter_sheet_title),
        sheetState = sheetState,
        modifier = modifier,
        content = {
            val paddingSearch = remember {
                // Starts at ListSpacing but is overwritten on every composition just below:
                // Success gives ListSpacing, while Loading and Error give ThemeSpacing. The
                // MutableState itself, not its value, is passed to PrefixedTextField as state.
                mutableStateOf<ComposeDimens>(ListSpacing)
            }
            paddingSearch.value = when (statementFilterGroupUiState) {
                is StatementFilterGroupUiState.Success -> {
                    ListSpacing
                }

                else -> ThemeSpacing
            }

            PrefixedTextField(
                placeholder = stringResource(AppStrings.search_placeholder),
                valueState = textFieldSearch.value,
                onValueChange = { value ->
                    textFieldSearch.value = value
                    onInputValueChange(value)
                },
                leftPrefixIcon = painterResource(DrawableIds.ic_search),
                rightSuffixIcon = painterResource(DrawableIds.ic_clear),
                onRightSuffixClick = {
                    val clean = TextFieldValue(HiddenStrings.decodeString(946))
                    textFieldSearch.value = clean
                    onInputValueChange(clean)
                    scope.launch {
                        // Runs after the field has been replaced with the HiddenStrings value and
                        // that value has been reported to the view model. animateScrollToItem
                        // suspends, so it runs in the remembered scope, returning the options list
                        // to its first item.
                        listState.animateScrollToItem(0)
                    }
                },
                state = paddingSearch
            )

            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().searchSpacing()))
            when (statementFilterGroupUiState) {
                is StatementFilterGroupUiState.Loading -> {
                    // While the group is loading, placeholder rows stand in for the list.
                    PreviewPlaceholderList()
                }

                is StatementFilterGroupUiState.Error -> {
                    // The retry control calls reloadFilterGroup through the lambda built in
                    // FilterSheet.
                    FilterRetryButton(onRetryFilterStatement)
                }

                is StatementFilterGroupUiState.Success -> {
                    // Even after a successful load, isSearching swaps the list for placeholders,
                    // so results show only once the view model reports it is no longer loading.
                    if (isSearching) {
                        PreviewPlaceholderList()
                    } else {
                        GroupOptionsContent(onGroupOptionClicked, groupOptions, imageLoader, listState)
                    }
                }
            }
            Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().bottomSpacing()))
        },
        footer = {
            val enableCleanButton = remember {
                // Recomputed on every composition: true only for Success, so the clean action
                // stays disabled while loading and after an error. The initial false matters only
                // before that branch runs.
                mutableStateOf(false)
            }
            if (statementFilterGroupUiState is StatementFilterGroupUiState.Loading ||
                statementFilterGroupUiState == StatementFilterGroupUiState.Error
            ) {
                enableCleanButton.value = false
            } else if(statementFilterGroupUiState is StatementFilterGroupUiState.Success){
                enableCleanButton.value = true
            }
            AppButton(
                text = stringResource(AppStrings.clean_filter),
                size = ComponentSize.MEDIUM,
                variant = ButtonVariant.PRIMARY,
                enabled = enableCleanButton.value,
                onClick = onCleanFilter
            )
        }
    )
}

/**
 * Four fixed placeholder rows in their own LazyColumn, used both for the initial load and while a
 * search is running.
 */
@Composable
private fun PreviewPlaceholderList() {
    LazyColumn {
        items(4) { _ ->
            placeholderRow()
        }
    }
}

/**
 * Shows the options in a 220 dp tall list driven by the hoisted listState and remembers which
 * option was tapped last.
 */
@Composable
private fun GroupOptionsContent(
    onGroupOptionClicked: (Pair<String, String>) -> Unit,
    groupOptions: List<SearchableItem>,
    imageLoader: AssetImageLoader? = null,
    listState: LazyListState
) {
    // Kept across configuration changes by rememberSaveable. It is compared with == against each
    // row to draw the selected mark, so a row stays highlighted only while an equal item is in the
    // current groupOptions.
    var selectedGroupOption by rememberSaveable { mutableStateOf<SearchableItem?>(null) }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp),
        state = listState

    ) {
        // Keys join index, subtitle and title. For example, index 2 with subtitle B and title A
        // gives 2|BA. The index prefix keeps keys distinct when two items share a title and
        // subtitle, as in the success preview, because LazyColumn rejects duplicate keys.
        items(
            groupOptions.size,
            key = { "$it|${groupOptions[it].subtitle}${groupOptions[it].title}" },
        ) {
            val option = groupOptions[it]
            // A missing title, subtitle or image name falls back to HiddenStrings entry 684 for
            // display, while the click pair uses entry 699. Shown and reported text can therefore
            // differ for null fields.
            assetItem(
                isSelected = option == selectedGroupOption,
                asset = OptionItem(
                    option.title ?: HiddenStrings.decodeString(684),
                    option.subtitle ?: HiddenStrings.decodeString(684),
                    option.item?.png ?: HiddenStrings.decodeString(684)
                ),
                onAssetClick = {
                    val optionSelected = Pair(option.title ?: HiddenStrings.decodeString(699), option.subtitle ?: HiddenStrings.decodeString(699))
                    selectedGroupOption = option
                    onGroupOptionClicked(optionSelected)
                }, imageLoader = imageLoader
            )

        }

    }
}

/**
 * Shown on load failure: a ClickableContainer that calls onRetry with the shared spacer content,
 * followed by a spacer the same size as its horizontal contentPadding inset.
 */
@Composable
fun FilterRetryButton(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = LocalAccessors.currentDimensions().contentPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableContainer(onClick = onRetry, content = ListItemSingletons.spacerContent)
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions().contentPadding()))
    }
}

/**
 * Renders the error state inside an expanded sheet with no options and no-op callbacks.
 */
@Composable
@AppPreviews
private fun PreviewError() {
    FilterSheetContent(
        statementFilterGroupUiState = StatementFilterGroupUiState.Error,
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        onGroupOptionClicked = {},
        onCleanFilter = {},
        onRetryFilterStatement = {},
        onInputValueChange = {},
        isSearching = false,
        searchText = remember { mutableStateOf(HiddenStrings.decodeString(1540)) },
        groupOptions = emptyList()
    )
}

/**
 * Renders the loading state, so the body shows the four placeholder rows and the clean button is
 * disabled.
 */
@Composable
@AppPreviews
private fun PreviewLoading() {
    FilterSheetContent(
        statementFilterGroupUiState = StatementFilterGroupUiState.Loading,
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        onGroupOptionClicked = {},
        onCleanFilter = {},
        onRetryFilterStatement = {},
        onInputValueChange = {},
        isSearching = false,
        searchText = remember { mutableStateOf(HiddenStrings.decodeString(1543)) },
        groupOptions = emptyList()
    )
}

/**
 * Builds eight items from four title and subtitle pairs repeated twice, all with the same
 * IconAssets. It wraps them in one FilterOptionGroup and passes that group's options, so the list
 * shows repeated rows that depend on the index in each key.
 */
@Composable
@AppPreviews
private fun PreviewSuccess() {
    val sampleValue =
        HiddenStrings.decodeString(1527)
    val optionTitle1 = HiddenStrings.decodeString(1528)
    val optionSubtitle1 = HiddenStrings.decodeString(1529)
    val optionTitle2 = HiddenStrings.decodeString(1530)
    val optionSubtitle2 = HiddenStrings.decodeString(1531)
    val optionTitle3 = HiddenStrings.decodeString(1532)
    val optionSubtitle3 = HiddenStrings.decodeString(1533)
    val optionTitle4 = HiddenStrings.decodeString(1534)
    val optionSubtitle4 = HiddenStrings.decodeString(1535)
    val optionsList = listOf(
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle1,
            subtitle = optionSubtitle1
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle2,
            subtitle = optionSubtitle2
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle3,
            subtitle = optionSubtitle3
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle4,
            subtitle = optionSubtitle4
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle1,
            subtitle = optionSubtitle1
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle2,
            subtitle = optionSubtitle2
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle3,
            subtitle = optionSubtitle3
        ),
        SearchableItem(
            item = IconAssets(sampleValue, sampleValue),
            title = optionTitle4,
            subtitle = optionSubtitle4
        )
    )
    val optionGroup1 =
        FilterOptionGroup(HiddenStrings.decodeString(1536), optionsList)
    val listOfGroup = listOf(
        optionGroup1
    )
    // isSearching is false here, so the Success branch shows the option list rather than
    // placeholders and the clean button is enabled.
    FilterSheetContent(
        statementFilterGroupUiState = StatementFilterGroupUiState.Success,
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        onGroupOptionClicked = {},
        onCleanFilter = {},
        onRetryFilterStatement = {},
        onInputValueChange = {},
        isSearching = false,
        searchText = remember { mutableStateOf(sampleValue) },
        groupOptions = listOfGroup.first().options
    )
}
