/*
 * Builds a money-transfer form where the user types or picks a document number and continues.
 * TransferRoute resolves a DocumentViewModel from the current ViewModelStoreOwner. It collects the
 * view model's uiState and sharedState, then hands both states and fetchDocument to
 * TransferFormContent. TransferFormContent keeps the form's local values in remembered
 * MutableStates. It reacts to the two states by showing loading, raising an error-dialog flag,
 * storing the user's own document, or navigating once to a contact-account or
 * financial-institution screen. The continue button validates the typed text and forwards it only
 * when validation enables it.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.invoke.MethodHandles

// Registers this file's class with the string table before any encoded string is decoded
private val stringTableRegistration = StringTable.register(MethodHandles.lookup().lookupClass(), 747)

/**
 * Reads the error-dialog flag that the keyed effects raise and the dialog's dismiss clears.
 */
private fun getToastVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Returns the latest validation result, which the input field reads for its appearance and hint.
 */
private fun getFormState(state: MutableState<Settings2>): Settings2 = state.value

/**
 * Replaces the validation result, which only the continue button does.
 */
private fun setFormState(state: MutableState<Settings2>, formState: Settings2) {
	state.value = formState
}

@Composable
fun TransferRoute(
	viewModel: DocumentViewModel = run {
		// checkNotNull throws IllegalStateException when no owner is provided, so this default
		// only works inside a ViewModelStoreOwner.
		val current = checkNotNull(LocalViewModelStoreOwner.current) {
			StringTable.decodeString(13260)
		}
		val extras: CreationExtras = currentCreationExtras(current)
		val scope = ComposeScopeProvider.currentScope()
		obtainViewModel(DocumentViewModel::class, current.viewModelStore, null, extras, null, scope, null) as DocumentViewModel
	},
	onBackClick: () -> Unit,
	onCloseClick: () -> Unit,
	navigateToTransferContactAccountScreen: (String, String, String) -> Unit,
	navigateToTransferFinancialInstitutionScreen: () -> Unit
) {

	// Both states are collected with collectAsStateWithLifecycle, so collection pauses while the
	// lifecycle is below STARTED.
	val userDocumentState: DocumentState by viewModel.uiState.collectAsStateWithLifecycle()
	val contactListState: MarkerInterface by viewModel.sharedState.collectAsStateWithLifecycle()

	// fetchDocument becomes onButtonClick, so validated text from the continue button reaches the
	// view model.
	TransferFormContent(
		userDocumentState,
		contactListState,
		onBackClick,
		onCloseClick,
		viewModel::fetchDocument,
		navigateToTransferContactAccountScreen,
		navigateToTransferFinancialInstitutionScreen
	)

}

@Composable
fun TransferFormContent(
	userDocumentState: DocumentState,
	contactListState: MarkerInterface,
	onBackClick: () -> Unit = {},
	onCloseClick: () -> Unit = {},
	onButtonClick: (String) -> Unit,
	navigateToTransferContactAccountScreen: (String, String, String) -> Unit,
	navigateToTransferFinancialInstitutionScreen: () -> Unit
) {

	val context: Context = LocalContext.current
	// These states use remember, so they survive recomposition but not a configuration change,
	// unlike contactNavigationHandled.
	val showToastError: MutableState<Boolean> = remember {
		mutableStateOf(false)
	}
	// The type is nullable and onClick compares with true, so null behaves like off.
	val isMyAccount: MutableState<Boolean?> = remember {
		mutableStateOf(false)
	}
	// null means the field applies no mask.
	val mask: MutableState<KeyboardConfig?> = remember {
		mutableStateOf(null)
	}
	val value: MutableState<TextFieldValue> = remember {
		mutableStateOf(TextFieldValue())
	}
	// Starts from a decoded string and is overwritten once a Document state arrives.
	val userDocument: MutableState<String> = remember {
		mutableStateOf(StringTable.decodeString(13271))
	}
	// Settings2() is the result before any validation; later presses replace it with
	// InputValidator.validate output.
	val formIsInvalid: MutableState<Settings2> = remember {
		mutableStateOf(Settings2())
	}
	// Saved when this leaves composition and reset when the contact state changes, so
	// returning to this screen does not navigate again for the same result.
	val contactNavigationHandled: MutableState<Boolean> = rememberSaveable(contactListState) {
		mutableStateOf(false)
	}

	TopBarContentBottomSheetScaffold(

		topBar = {

			TopBar(
				title = stringResource(R.string.transfer_title),
				onBackClick = { onBackClick() },
				onCloseClick = { onCloseClick() }
			)

		},

		content = {

			Column(
				Modifier.fillMaxSize().padding(start = DesignTokens.spacing.screenHorizontal, end = DesignTokens.spacing.screenHorizontal)
			) {


				// Both when blocks run on every recomposition. The error dialogs and the
				// navigation run once per state through keyed effects. The two blocks are
				// independent, so loading can show from either one.
				when {
					(userDocumentState == DocumentState.Error) -> {

						// Keyed on the state object, so a repeated recomposition in Error does not
						// re-raise the flag after a dismiss.
						LaunchedEffect(userDocumentState) {
							setToastVisible(showToastError, true)
						}

					}
					(userDocumentState == DocumentState.Empty) -> {

						LoadingScreen()

					}
					(userDocumentState is Document) -> {

						// mutableStateOf compares structurally, so rewriting the same document
						// here does not trigger another recomposition.
						setUserDocument(userDocument, userDocumentState.document)

					}
				}

				when {
					(contactListState == NoDocumentLookup) -> {

						// Nothing to react to while no lookup has been made

					}
					(contactListState == EmptyKey) -> {

						// Same keyed pattern as the Error branch, for EmptyKey.
						LaunchedEffect(contactListState) {
							setToastVisible(showToastError, true)
						}

					}
					(contactListState == DocumentLookupLoading) -> {

						LoadingScreen()

					}
					(contactListState == IdleState62) -> {

						// Navigation runs once per state, not on each recomposition.
						LaunchedEffect(contactListState) {
							// Check-then-set ensures one navigation per key, because a new
							// contactListState resets the saved flag to false.
							if (!contactNavigationHandled.value) {
								contactNavigationHandled.value = true
								navigateToTransferFinancialInstitutionScreen()
							}
						}

					}
					(contactListState is ContactInfo) -> {

						LaunchedEffect(contactListState) {
							if (!contactNavigationHandled.value) {
								contactNavigationHandled.value = true
								// Arguments go in the order name, id, idDocument to match the
								// (String, String, String) callback.
								navigateToTransferContactAccountScreen(contactListState.contactName, contactListState.contactId, contactListState.idDocument)
							}
						}

					}
				}

				Spacer(Modifier.height(DesignTokens.spacing.sectionGap))

				Text(stringResource(R.string.transfer_document_title), Modifier.fillMaxWidth(), color = DesignTokens.colors.textPrimary, style = DesignTokens.typography.title)

				Spacer(Modifier.height(DesignTokens.spacing.fieldGap))

				// Appearance and hint change only when the continue button revalidates, not while
				// typing.
				AtmInputField(
					appearance = getFormState(formIsInvalid).config,
					value = value.value,
					onValueChange = { newValue: TextFieldValue ->
						mask.value = InputValidator.documentValidatorFor(newValue.text)
						value.value = newValue
					},
					label = stringResource(R.string.transfer_document_label),
					hint = getFormState(formIsInvalid).label,
					keyboardOptions = KeyboardOptions(
						keyboardType = KeyboardType.NumberPassword
					),
					mask = mask.value
				)

				Spacer(Modifier.height(DesignTokens.spacing.itemGap))

				// Each tap clears the text and mask first. If isMyAccount is true when onClick
				// runs, the field is refilled with the stored document; otherwise it stays empty.
				ToggleChip(
					active = isMyAccount,
					label = stringResource(R.string.transfer_my_account),
					onClick = {

						value.value = TextFieldValue()
						mask.value = null

						if (isMyAccount.value == true) {

							// No mask is set here, so the filled document shows unmasked until the
							// next edit recomputes one.
							value.value = TextFieldValue(getUserDocument(userDocument))

						}

					}
				)

				// Weight 1f takes the remaining height, pushing the button toward the bottom.
				Spacer(Modifier.weight(1f))

				AppButton(
					text = stringResource(R.string.transfer_continue),
					size = ButtonSize.MEDIUM,
					variant = ButtonVariant.PRIMARY,
					style = PrimaryButtonColors,
					onClick = {

						setFormState(formIsInvalid, InputValidator.validate(context, value.value.text, StringTable.decodeString(47908)))

						if (getFormState(formIsInvalid).enabled == true) {

							// Runs only when enabled is exactly true; false or null skips the
							// call.
							onButtonClick(value.value.text)

						}

					}
				)

				Spacer(Modifier.height(DesignTokens.spacing.sectionGap))

			}

			if (getToastVisible(showToastError) == true) {

				// The same dialog serves both error sources, since either effect sets the one
				// flag.
				val icon: ImageVector = ImageVector.vectorResource(R.drawable.ic_error)
				val title: String = stringResource(R.string.transfer_error_title)
				val message: String = stringResource(R.string.transfer_error_message)

				InfoDialog.showDialog(
					title = title,
					message = message,
					icon = icon,
					onDismiss = {

						setToastVisible(showToastError, false)

					}
				)

			}

		},

		contentBottomSheet = {}

	)

}

/**
 * Sets the flag that gates the error dialog.
 */
private fun setToastVisible(state: MutableState<Boolean>, visible: Boolean) {
	state.value = visible
}

@Composable
fun TransferFormPreviewDark() {

	// Empty with NoDocumentLookup renders the loading screen and triggers no navigation or dialog.
	AppTheme(themeColors(true)) {
		TransferFormContent(
			DocumentState.Empty,
			NoDocumentLookup,
			onButtonClick = {},
			navigateToTransferContactAccountScreen = { _, _, _ -> },
			navigateToTransferFinancialInstitutionScreen = {}
		)
	}

}

@Composable
fun TransferFormPreviewLight() {

	// Same inputs as the dark preview under the light theme.
	AppTheme(themeColors(false)) {
		TransferFormContent(
			DocumentState.Empty,
			NoDocumentLookup,
			onButtonClick = {},
			navigateToTransferContactAccountScreen = { _, _, _ -> },
			navigateToTransferFinancialInstitutionScreen = {}
		)
	}

}

/**
 * Reads the document the toggle copies into the field.
 */
private fun getUserDocument(state: MutableState<String>): String = state.value

/**
 * Called from composition whenever the state is a Document.
 */
private fun setUserDocument(state: MutableState<String>, document: String) {
	state.value = document
}
