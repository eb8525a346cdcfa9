/*
 * Builds the account linking screen. AccountLinkScreen collects UI state, the search query and the
 * filtered institution list from InstitutionSearchViewModel, then passes plain values and
 * callbacks to AccountLinkContent. AccountLinkContent keeps the chosen institution, its type and
 * the field's hint and appearance in remembered state. It opens a bottom sheet for picking an
 * institution and checks that a pick was made when confirm is tapped. A confirmed pick goes back
 * up as (path, type), is saved on the view model, and only then triggers navigation.
 */
package app.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.preview.DarkThemePreview
import app.ui.preview.LightThemePreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val nullLabel: String? = null
/**
 * Handed to the account type option list as its selected index, so the list is given the first of
 * its two options; clicks on the options are reported separately through onClickTypeAccount.
 */
private const val defaultIndex: Int = 0

/**
 * These wrappers only read or write State.value. A read made while composing registers the caller
 * with Compose, so a later change to that state recomposes the calling composable.
 */
private fun readInstitutions(state: androidx.compose.runtime.State<List<AccountInfo3>>): List<AccountInfo3> = state.value

fun readSelectedText(state: androidx.compose.runtime.State<String>): String = readText(state)

private fun readUiState(state: androidx.compose.runtime.State<AccountLinkUiState>): AccountLinkUiState = state.value

/**
 * Public entry points over the error dialog flag. The failure branch sets it to true and the
 * dialog's dismiss callback sets it back to false.
 */
fun isToastShown(state: MutableState<Boolean>): Boolean = readFlag(state)

fun setToastShown(state: MutableState<Boolean>, value: Boolean) = assignFlag(state, value)

private fun assignFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun readText(state: androidx.compose.runtime.State<String>): String = state.value

/**
 * By default the view model is resolved from the current ViewModelStoreOwner with an empty Bundle
 * as its state. If no owner is present, composing the screen throws IllegalStateException.
 */
@Composable
fun AccountLinkScreen(
    viewModel: InstitutionSearchViewModel = resolveViewModel<InstitutionSearchViewModel>(
        owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(StringTable.decodeString(32890)),
        state = { Bundle() },
    ),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToAgencyAndAccountScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle collects each flow only while the lifecycle is at least STARTED,
    // and the returned State objects recompose this function whenever a new value arrives.
    val uiStateValue = viewModel.uiState.collectAsStateWithLifecycle()
    val queryText = viewModel.queryFlow.collectAsStateWithLifecycle()
    val instutions = viewModel.filteredItems.collectAsStateWithLifecycle()
    val isLoading = viewModel.isLoading

    val uiState = readUiState(uiStateValue)
    val itens = readInstitutions(instutions)
    // remember runs its initializer only on the first composition. This holder therefore starts
    // with the query current at that moment and does not follow later emissions of queryFlow; the
    // sheet writes to it directly.
    val searchText = remember { mutableStateOf(readSelectedText(queryText)) }

    // In onButtonClick the institution is saved before navigation is called, so the next screen
    // can read it. Typing in the sheet is forwarded as plain text to setQuery, which drives
    // filteredItems.
    AccountLinkContent(
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onButtonClick = { path, account ->
            viewModel.saveInstitution(path, account)

            navigateToAgencyAndAccountScreen()
        },
        uiState = uiState,
        financialInstitution = itens,
        isSearching = isLoading,
        searchText = searchText,
        onInputValueChange = { value: TextFieldValue ->
            viewModel.setQuery(value.text)
        },
        onClickTypeAccount = {
            viewModel.updateStatusByIndex(it)
        },
    )
}

/**
 * Renders one of three layouts chosen by uiState, with a modal bottom sheet for picking an
 * institution. A pick in the sheet fills the field's text and the hidden type value and closes the
 * sheet. Any other uiState renders an empty content area, apart from the error dialog.
 */
@Composable
fun AccountLinkContent(
    // encaminha o clique de voltar para quem está usando a tela.
    onBackClick: () -> Unit = {},
    // encaminha o clique de fechar para quem está usando a tela.
    onCloseClick: () -> Unit = {},
    // encaminha ou resposta do clique para quem está usando a tela.
    onButtonClick: (String, String) -> Unit,
    uiState: AccountLinkUiState,
    financialInstitution: List<AccountInfo3>,
    isSearching: Boolean,
    searchText: MutableState<String>,
    onInputValueChange: (TextFieldValue) -> Unit = {},
    onClickTypeAccount: (Int) -> Unit = {},
) {
    val context = LocalContext.current

    // Stays true from the moment the failure state is entered until the dialog is dismissed. The
    // dialog reads it whatever uiState is current.
    val showToastError = remember { mutableStateOf(false) }
    // The placeholder text does two jobs. It is what the field shows at first, and the confirm
    // button compares against it to tell that no institution has been picked yet.
    val inputSelectValue = remember { mutableStateOf(context.getString(StringRes4.institutionPlaceholder)) }
    // Holds the type of the picked institution. It is written together with the field text in the
    // sheet's onItemClicked and passed as the second argument of onButtonClick.
    val txtFieldInputValue = remember { mutableStateOf<String>(StringTable.decodeString(32901)) }
    // Swapped by the confirm button: ThemeColorProvider while the required-field hint applies, and
    // DefaultContentColor once a valid pick is confirmed.
    val shouldHintTextItem = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    val hint = remember { mutableStateOf<String>(StringTable.decodeString(32901)) }
    val showType = remember { mutableStateOf(DefaultAppearanceHolder.defaultState) }

    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Starts hidden. The confirmValueChange lambda allows Hidden and HalfExpanded targets and
    // refuses Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // a folha não pode ficar totalmente expandida.
        confirmValueChange = { sheetValue ->
            sheetValue != ModalBottomSheetValue.Expanded
        },
        skipHalfExpanded = true,
    )

    // show() and hide() are suspend functions that animate the sheet, so they must run in a
    // coroutine. rememberCoroutineScope ties these launches to this composition, and they are
    // cancelled if it leaves.
    val showSheet: () -> Unit = {
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }

    val hideSheet: () -> Unit = {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = stringResource(StringRes4.accountLinkTitle),
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = {
            when (uiState) {
                // The effect is keyed on uiState. It runs again only if the state leaves and
                // re-enters the failure branch, so dismissing the dialog while the state stays
                // failed keeps it closed.
                InstitutionSearchFailed -> {
                    // The flag is written once when this state is entered, and the dialog check
                    // below reads it on the following recomposition. Any uiState can show the
                    // dialog once the flag is true.
                    LaunchedEffect(uiState) {
                        setToastShown(showToastError, true)
                    }
                }
                // While institutions load, the whole content area is replaced by the loading
                // background, and the form is not composed.
                InstitutionSearchLoading -> {
                    LoadingScreens.fullScreenBackground()
                }
                InstitutionsLoaded.content -> {
                    // The Column fills the screen. This lets the weighted spacer further down take
                    // all leftover height and push the confirm button to the bottom edge.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = LocalAccessors.currentDimensions().horizontalPadding(),
                                end = LocalAccessors.currentDimensions().horizontalPadding(),
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(
                            modifier = Modifier.height(
                                height = LocalAccessors.currentDimensions().verticalPadding,
                            ),
                        )

                        Text(
                            text = stringResource(StringRes4.accountLinkHeader),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.headerTextColor,
                            style = AppTheme.typography.headerStyle,
                        )

                        Spacer(
                            modifier = Modifier.height(
                                height = LocalAccessors.currentDimensions().headerSpacing,
                            ),
                        )

                        val label = stringResource(StringRes4.institutionLabel)
                        // The field is read-only in practice: tapping it only opens the sheet. Its
                        // value changes only when an item is picked there.
                        AtmInputField(
                            appearance = shouldHintTextItem.value,
                            state = showType,
                            valueState = inputSelectValue,
                            label = label,
                            hint = hint.value,
                            onClick = {
                                showSheet()
                            },
                        )

                        Spacer(
                            modifier = Modifier.height(
                                height = LocalAccessors.currentDimensions().fieldSpacing,
                            ),
                        )

                        RowText(
                            text = stringResource(StringRes4.accountTypeLabel),
                        )

                        val options = listOf(
                            CurrencyLabel(label = stringResource(StringRes4.firstAccountType)),
                            CurrencyLabel(label = stringResource(StringRes4.secondAccountType)),
                        )
                        OptionGroup.SelectableOptionList(
                            options = options,
                            selectedIndex = defaultIndex,
                            onClick = { index, _ ->
                                onClickTypeAccount(index)
                            },
                        )

                        // A weight of 1f takes all space left after the fixed children, so the
                        // button and the final spacer sit at the bottom regardless of screen
                        // height.
                        Spacer(modifier = Modifier.weight(1f))

                        // Example: a tap with nothing picked finds the field still equal to the
                        // placeholder, sets the warning appearance and the required hint, and
                        // returns without calling onButtonClick. After a pick, the hint and
                        // appearance are reset and the stored path and type are passed up.
                        AppButton(
                            text = stringResource(StringRes4.confirmButton),
                            size = ComponentSize.MEDIUM,
                            variant = ButtonVariant.PRIMARY,
                            colors = AppButtonDefaults.DEFAULT_WIDTH,
                            onClick = {
                                val selectedTxt = inputSelectValue.value
                                val selectedId = txtFieldInputValue.value

                                // nenhuma instituição escolhida: mostra o aviso no campo.
                                if (selectedTxt == context.getString(StringRes4.institutionPlaceholder)) {
                                    shouldHintTextItem.value = ThemeColorProvider
                                    hint.value = context.getString(StringRes4.institutionRequiredHint)
                                } else {
                                    shouldHintTextItem.value = DefaultContentColor
                                    hint.value = StringTable.decodeString(19794)
                                    onButtonClick(selectedTxt, selectedId)
                                }
                            },
                        )

                        Spacer(
                            modifier = Modifier.height(
                                height = LocalAccessors.currentDimensions().verticalPadding,
                            ),
                        )
                    }
                }
                else -> {}
            }

            if (isToastShown(showToastError)) {
                // The dialog is drawn after the when block, so it overlays whichever branch is
                // showing. Dismissing it clears the flag, which removes the dialog on the next
                // recomposition.
                InfoDialog.showDialog(
                    title = stringResource(StringRes4.errorTitle),
                    message = stringResource(StringRes4.errorMessage),
                    icon = ImageVector.vectorResource(DrawableIds.errorIcon),
                    onDismiss = { setToastShown(showToastError, false) },
                )
            }
        },
        contentBottomSheet = {
            FinancialInstitutionSheet(
                sheetState = bottomSheetState,
                isSearching = isSearching,
                financialInstitution = financialInstitution,
                onInputValueChange = onInputValueChange,
                searchText = searchText,
                onItemClicked = { path, type ->
                    inputSelectValue.value = path
                    txtFieldInputValue.value = type

                    hideSheet()
                },
            )
        },
    )
}

/**
 * The dark preview passes true to paletteFor and renders a prepared content block from
 * ComposePreviews3.
 */
@DarkThemePreview
@Composable
fun AccountLinkPreviewDark() {
    // Define a paleta e modo claro/escuro usados na prévia.
    AppTheme(
        palette = PaletteLocals.paletteFor(true),
        // Monta o conteúdo principal. ajuda o conteúdo principal a aparecer na tela.
        content = ComposePreviews3.snackbarPreviewAlt,
    )
}

/**
 * Same as the dark preview, with paletteFor(false) and the other prepared content block.
 */
@LightThemePreview
@Composable
fun AccountLinkPreview() {
    // Define a paleta e modo claro/escuro usados na prévia.
    AppTheme(
        palette = PaletteLocals.paletteFor(false),
        // Monta o conteúdo principal. ajuda o conteúdo principal a aparecer na tela.
        content = ComposePreviews3.snackbarPreview,
    )
}
