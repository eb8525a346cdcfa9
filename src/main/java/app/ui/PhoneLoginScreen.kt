/*
 * Builds the phone login screen in Jetpack Compose. A route composable collects the UI state,
 * search text and country list from a Koin-provided PhoneLoginViewModel and passes them to
 * PhoneLoginContent. The content chooses what to draw from the UI state: a loading background, an
 * error dialog or the phone entry form. It places these inside a scaffold whose bottom sheet holds
 * a searchable CountryPicker, and search edits flow back to the view model as plain text. The form
 * keeps its own field state, checks the input when the button is pressed and passes the joined
 * country code and number to the navigation callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Preview(showBackground = false)
@Composable
private fun previewContent() {
    AppTheme(appColors(false)) {  }
}

/**
 * Connects the view model to the stateless content; navigateToVerification receives the combined
 * code-and-number string built by PhoneLoginForm.
 */
@Composable
fun ViewModelRoute(
    viewModel: PhoneLoginViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToVerification: (String) -> Unit
) {
    // collectAsStateWithLifecycle collects these flows only while the lifecycle is at least
    // STARTED, and each new emission recomposes this route.
    val uiState by viewModel.uiState().collectAsStateWithLifecycle()
    val input by viewModel.searchText().collectAsStateWithLifecycle()
    val countries by viewModel.countries().collectAsStateWithLifecycle()
    // isSearching() is read as a plain Boolean at each composition rather than collected as a
    // flow.
    val searchInProgress = viewModel.isSearching()

    val resolvedState = uiState
    val resolvedCountries = countries

    // Seeded once from the first collected search text; remember has no key, so later emissions of
    // input do not overwrite this state.
    val searchInput = remember { mutableStateOf(input) }

    // Only the text of each TextFieldValue reaches onSearchTextChange; the selection and
    // composition ranges stop here.
    PhoneLoginContent(
        onCloseClick = onCloseClick,
        uiState = resolvedState,
        countriesList = resolvedCountries,
        isSearching = searchInProgress,
        searchText = searchInput,
        onInputValueChange = { change -> viewModel.onSearchTextChange(change.text) },
        navigateToGoToRegisterPhoneKey = { navigateToVerification(it) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhoneLoginContent(
    onCloseClick: () -> Unit = {},
    uiState: PhoneLoginUiState,
    countriesList: List<Country>,
    isSearching: Boolean,
    searchText: MutableState<String>,
    onInputValueChange: (TextFieldValue) -> Unit = {},
    navigateToGoToRegisterPhoneKey: (String) -> Unit
) {
    // Kept in remember rather than derived from uiState, so the dialog can be dismissed while
    // uiState is still the failure state.
    var showToastError by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden; skipHalfExpanded removes the half-expanded stop, and
    // confirmValueChange refuses any change whose target is Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.Expanded },
        skipHalfExpanded = true
    )

    val onShowCountriesList: () -> Unit = { coroutineScope.launch { sheetState.show() } }
    val onCloseCountriesList: () -> Unit = { coroutineScope.launch { sheetState.hide() } }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.title_phone_login),
                onCloseClick = { onCloseClick() }
            )
        },
        content = {
            when (uiState) {
                // Set once when uiState becomes Error. Dismissing clears the flag, and it stays
                // clear until Error is entered again.
                PhoneLoginCountriesFailed -> LaunchedEffect(uiState) { showToastError = true }
                // EmptyValue shows the full-screen loading background in place of the form.
                EmptyValue -> LoadingScreens.fullScreenBackground()
                is PhoneNumber -> {
                    // phone and country are only starting values: PhoneLoginForm remembers its
                    // fields without keys, so a later PhoneNumber with different values does not
                    // reset what the user typed while the form stays composed.
                    PhoneLoginForm(navigateToGoToRegisterPhoneKey = navigateToGoToRegisterPhoneKey, phone = uiState.phone, country = uiState.country)
                }
                else -> {}
            }
            if (showToastError) {
                // Drawn over whatever the when block produced, and it stays until onDismiss clears
                // the flag, even if uiState has changed since.
                InfoDialog.showDialog(
                    icon = ImageVector.vectorResource(DrawableIds.ic_error),
                    title = stringResource(R.string.ge_error),
                    message = stringResource(R.string.unable_to_login_try_again),
                    onDismiss = { showToastError = false },
                )
            }
        },
        contentBottomSheet = {
            CountryPicker(
                sheetState = sheetState,
                isSearching = isSearching,
                countries = countriesList,
                onInputValueChange = onInputValueChange,
                searchText = searchText,
                onItemClicked = {}
            )
        }
    )
}

/**
 * Owns the entry fields and their check; nothing reaches navigateToGoToRegisterPhoneKey until both
 * fields are filled and the phone text matches the pattern.
 */
@Composable
fun PhoneLoginForm(
    navigateToGoToRegisterPhoneKey: (String) -> Unit,
    phone: String,
    country: String
) {
    val phoneValue = remember { mutableStateOf(TextFieldValue(phone)) }
    val countryValue = remember { mutableStateOf(TextFieldValue(country)) }
    // Serves as the placeholder for both fields; a failed check replaces it with the valid-phone
    // message, and a passed check replaces it with another table string.
    val hint = remember { mutableStateOf(StringTable.decodeString(18563)) }
    val coroutineScope = rememberCoroutineScope()

    // Both fields share one appearance, so an error colours both together and a passed check
    // restores both.
    val appearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the click lambda or the coroutine below.
    val labelValidPhone = stringResource(R.string.valid_phone)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppThemeTokens.dimensions().screenPadding(), end = AppThemeTokens.dimensions().screenPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().sectionSpacing()))

        Text(
            text = stringResource(R.string.request_a_loan),
            modifier = Modifier.fillMaxWidth(),
            color = AppThemeTokens.colors().textPrimary(),
            style = AppThemeTokens.typography().title(),
        )

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().itemSpacing()))

        Text(
            text = stringResource(R.string.enter_phone_number),
            modifier = Modifier.fillMaxWidth(),
            color = AppThemeTokens.colors().textPrimary(),
            style = AppThemeTokens.typography().body(),
        )

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().contentSpacing()))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // The row weights split the width left after the spacer 1:3; in a 400 dp row with an 8
            // dp spacer, this field gets 98 dp and the phone field 294 dp. Each field keeps its
            // own remembered state holder.
            AtmInputField(
                modifier = Modifier.weight(0.25f),
                appearance = appearance.value,
                state = remember { mutableStateOf(DefaultAppearanceHolder.instance) },
                rightPrefixText = StringTable.decodeString(18570),
                value = countryValue.value,
                onValueChange = { input -> countryValue.value = input },
                label = stringResource(R.string.cc),
                placeholder = hint.value,
                mask = PhoneInputType
            )

            Spacer(modifier = Modifier.size(AppThemeTokens.dimensions().itemSpacing()))

            AtmInputField(
                modifier = Modifier.weight(0.75f),
                appearance = appearance.value,
                state = remember { mutableStateOf(DefaultAppearanceHolder.instance) },
                value = phoneValue.value,
                onValueChange = { input -> phoneValue.value = input },
                label = stringResource(R.string.pn),
                placeholder = hint.value,
                mask = CodeInputType(9)
            )
        }

        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().contentSpacing()))

        // Takes all the leftover height in the full-size column, which pushes the caption and
        // button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))



        Text(
            text = stringResource(R.string.already_have_an_account),
            color = AppThemeTokens.colors().textPrimary(),
            style = AppThemeTokens.typography().caption(),
        )


        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().sectionSpacing()))
        AppButton(onClick = {
            coroutineScope.launch {
                // Both fields must be filled and the phone number must match the expected format
                if (countryValue.value.text.isNotEmpty() && phoneValue.value.text.isNotEmpty()) {
                    // The pattern is compiled again on each press; Regex.matches requires the
                    // whole phone text to match, not just part of it.
                    val regex = StringTable.decodeString(9319)
                    val pattern = Regex(regex)
                    if (pattern.matches(phoneValue.value.text)) {
                        hint.value = StringTable.decodeString(9320)
                        appearance.value = DefaultContentColor
                        // The two texts are joined with no separator: country text 44 and phone
                        // text 123456789 give 44123456789.
                        navigateToGoToRegisterPhoneKey("${countryValue.value.text}${phoneValue.value.text}")
                    } else {
                        // A number that does not match gets the same message and colouring as an
                        // empty field, so the screen does not show which check failed.
                        hint.value = labelValidPhone
                        appearance.value = ThemeColorProvider
                    }
                } else {
                    hint.value = labelValidPhone
                    appearance.value = ThemeColorProvider
                }
            }

        },type = ButtonVariant.PRIMARY, size = ComponentSize.MEDIUM, style = DefaultButtonStyle, text = stringResource(R.string.phone_login_button),)
        Spacer(modifier = Modifier.height(AppThemeTokens.dimensions().sectionSpacing()))
    }
}
