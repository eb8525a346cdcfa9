/*
 * Renders the two-factor verification screen. VerifyScreen owns a coroutine scope and a modal
 * bottom sheet state, and passes a callback that opens the sheet down through VerifyScaffold to
 * the info icon of each status row. VerifyScaffold draws a header with a back button, then a title
 * and a description, then one section chosen from the AuthyMode value. Each section pairs a
 * ToggleActionRow status line with hint text and outlined navigation buttons. Navigation is left
 * to the caller through lambdas, so apart from the sheet state these composables hold no state of
 * their own.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Badge geometry used by StatusBadge: the inactive badge is 82.dp wide and the active one 52.dp,
 * and both are 20.dp high.
 */
private val unselectedWidth = 82.dp
private val selectedWidth = 52.dp
private val indicatorHeight = 20.dp
/**
 * The 49.dp radius is larger than half of the 20.dp badge height, so the badge comes out with
 * fully rounded ends.
 */
private val cornerRadius = 49.dp
/**
 * Fixed height of OutlinedActionButton; BorderedButton in EmbedTokenSection takes its height from
 * the theme instead.
 */
private val buttonHeight = 54.dp

/**
 * Stateless layout for the screen. The header's back icon calls onBackPressed, and the body column
 * stacks the title, the description and the section that verify2faState selects.
 */
@Composable
private fun VerifyScaffold(
    verify2faState: AuthyMode,
    onBackPressed: (() -> Unit),
    cpfCnpj: String = HiddenStrings.decodeString(44893),
    showConfirmBottomSheet: (() -> Unit),
    goToRegisterEmbedTokenScreen: ((cpfCnpj: String) -> Unit),
    goToHowToChangeDeviceScreen: (() -> Unit),
    goToHowToActivateDeviceScreen: (() -> Unit),
    goToHowToDeactivateDeviceScreen: (() -> Unit)
) {

    Scaffold(
        topBar = {
            HeaderWithTitle(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                title = HiddenStrings.decodeString(24412),
                actionScreenButton = {
                    IconButton(onClick = onBackPressed, modifier = it) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = AppTheme.colors.background
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimensions.horizontalPadding)
                .fillMaxWidth(),
        ) {
            SupportNoteText()

            Spacer(modifier = Modifier.size(AppTheme.dimensions.itemSpacing))

            FooterText()

            // Each of the four listed modes maps to one section. If AuthyMode has any other value,
            // it reaches the empty else branch and only the title and description are shown.
            when (verify2faState) {
                // Only this branch receives cpfCnpj, because only EmbedTokenSection has the
                // register button that forwards it.
                AuthyMode.WITH_NO_EMBED_TOKEN -> {
                    EmbedTokenSection(
                        cpfCnpj = cpfCnpj,
                        showConfirmBottomSheet = showConfirmBottomSheet,
                        goToRegisterEmbedTokenScreen = goToRegisterEmbedTokenScreen,
                        goToHowToChangeDeviceScreen = goToHowToChangeDeviceScreen
                    )
                }

                // Same content as WITH_NO_EMBED_TOKEN, but with an active badge and without the
                // divider card and the register button.
                AuthyMode.WITH_EMBED_TOKEN -> {
                    EmbedTokenSectionBody(
                        showConfirmBottomSheet = showConfirmBottomSheet,
                        goToHowToChangeDeviceScreen = goToHowToChangeDeviceScreen,
                    )
                }

                AuthyMode.AUTHY_ENABLED -> {
                    ActivationSection(
                        showConfirmBottomSheet = showConfirmBottomSheet,
                        goToHowToDeactivateDeviceScreen = goToHowToDeactivateDeviceScreen
                    )
                }

                AuthyMode.AUTHY_DISABLED -> {
                    DeactivationSection(
                        showConfirmBottomSheet = showConfirmBottomSheet,
                        goToHowToActivateDeviceScreen = goToHowToActivateDeviceScreen
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Entry point. It remembers an initially Hidden sheet state and a composition-scoped coroutine
 * scope, so both survive recomposition. Both are shared by the open callback given to the scaffold
 * and the hide callback given to TwoFactorCancelBottomSheet.
 */
@Composable
internal fun VerifyScreen(
    verify2faState: AuthyMode,
    cpfCnpj: String = HiddenStrings.decodeString(44897),
    onBackPressed: (() -> Unit) = {},
    goToRegisterEmbedTokenScreen: ((String) -> Unit) = {},
    goToHowToChangeDeviceScreen: (() -> Unit) = {},
    goToHowToActivateDeviceScreen: (() -> Unit) = {},
    goToHowToDeactivateDeviceScreen: (() -> Unit) = {},
) {
    val bottomSheetCoroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show() is a suspend call, so the open callback launches it in the remembered scope instead
    // of calling it straight from the click handler.
    VerifyScaffold(
        verify2faState = verify2faState,
        onBackPressed = onBackPressed,
        cpfCnpj = cpfCnpj,
        showConfirmBottomSheet = { bottomSheetCoroutineScope.launch { sheetState.show() } },
        goToRegisterEmbedTokenScreen = goToRegisterEmbedTokenScreen,
        goToHowToChangeDeviceScreen = goToHowToChangeDeviceScreen,
        goToHowToActivateDeviceScreen = goToHowToActivateDeviceScreen,
        goToHowToDeactivateDeviceScreen = goToHowToDeactivateDeviceScreen
    )
    // Receives the same sheetState, so the sheet opened from an info icon is the one shown here.
    // Its confirm-cancel callback only hides the sheet.
    TwoFactorCancelBottomSheet(
        verify2faState,
        sheetState = sheetState,
        onConfirmCancelButtonClick = { bottomSheetCoroutineScope.launch { sheetState.hide() } }
    )
}

/**
 * Section for WITH_NO_EMBED_TOKEN: an empty bordered card, an inactive status row and the
 * embed-token hint. Below them come a register button that hands cpfCnpj to
 * goToRegisterEmbedTokenScreen, and the change-device guide button.
 */
@Composable
private fun EmbedTokenSection(
    cpfCnpj: String,
    showConfirmBottomSheet: () -> Unit,
    goToRegisterEmbedTokenScreen: ((cpfCnpj: String) -> Unit),
    goToHowToChangeDeviceScreen: (() -> Unit)
) {
    DividerBody()
    Spacer(modifier = Modifier.size(AppTheme.dimensions.sectionSpacing))
    // isActive is omitted and defaults to false, so the badge shows the inactive state.
    ToggleActionRow(
        text = stringResource(AlertStrings.verify2fa_embed_token),
        showConfirmBottomSheet = showConfirmBottomSheet
    )
    Spacer(modifier = Modifier.size(AppTheme.dimensions.textSpacing))
    HeaderText()
    Spacer(modifier = Modifier.size(AppTheme.dimensions.contentSpacing))
    // BorderedButton sizes itself from the theme's primaryButtonHeight and keeps contentSpacing
    // below it, matching the bottom padding of OutlinedActionButton.
    BorderedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimensions.contentSpacing)
            .height(AppTheme.dimensions.primaryButtonHeight),
        text = stringResource(AlertStrings.verify2fa_register_embed_token),
        action = { goToRegisterEmbedTokenScreen(cpfCnpj) }
    )
    OutlinedActionButton(
        text = stringResource(AlertStrings.verify2fa_how_to_change_device),
        onClick = goToHowToChangeDeviceScreen
    )
}

/**
 * Same as EmbedTokenSection without the divider card and the register button, and with the badge
 * forced active.
 */
@Composable
private fun EmbedTokenSectionBody(
    showConfirmBottomSheet: () -> Unit,
    goToHowToChangeDeviceScreen: (() -> Unit),
) {
    Spacer(modifier = Modifier.size(AppTheme.dimensions.sectionSpacing))
    ToggleActionRow(
        text = stringResource(AlertStrings.verify2fa_embed_token),
        showConfirmBottomSheet = showConfirmBottomSheet,
        isActive = true
    )
    Spacer(modifier = Modifier.size(AppTheme.dimensions.textSpacing))
    HeaderText()
    Spacer(modifier = Modifier.size(AppTheme.dimensions.contentSpacing))
    OutlinedActionButton(
        text = stringResource(AlertStrings.verify2fa_how_to_change_device),
        onClick = goToHowToChangeDeviceScreen
    )
}

/**
 * Shown for AUTHY_ENABLED: an active badge, the other hint text, and a button leading to the
 * deactivation guide.
 */
@Composable
private fun ActivationSection(
    showConfirmBottomSheet: () -> Unit,
    goToHowToDeactivateDeviceScreen: (() -> Unit)
) {
    Spacer(modifier = Modifier.size(AppTheme.dimensions.sectionSpacing))
    ToggleActionRow(
        text = stringResource(AlertStrings.verify2fa_authy),
        showConfirmBottomSheet = showConfirmBottomSheet,
        isActive = true
    )
    Spacer(modifier = Modifier.size(AppTheme.dimensions.textSpacing))
    HintText()
    Spacer(modifier = Modifier.size(AppTheme.dimensions.contentSpacing))
    OutlinedActionButton(
        text = stringResource(AlertStrings.verify2fa_how_to_deactivate_device),
        onClick = goToHowToDeactivateDeviceScreen
    )
}

/**
 * Mirror of ActivationSection for AUTHY_DISABLED. The badge stays at the default inactive state,
 * and the button leads to the activation guide.
 */
@Composable
private fun DeactivationSection(
    showConfirmBottomSheet: () -> Unit,
    goToHowToActivateDeviceScreen: (() -> Unit)
) {
    Spacer(modifier = Modifier.size(AppTheme.dimensions.sectionSpacing))
    ToggleActionRow(
        text = stringResource(AlertStrings.verify2fa_authy),
        showConfirmBottomSheet = showConfirmBottomSheet
    )
    Spacer(modifier = Modifier.size(AppTheme.dimensions.textSpacing))
    HintText()
    Spacer(modifier = Modifier.size(AppTheme.dimensions.contentSpacing))
    OutlinedActionButton(
        text = stringResource(AlertStrings.verify2fa_how_to_activate_device),
        onClick = goToHowToActivateDeviceScreen
    )
}

/**
 * Full-width outlined button whose row puts the text at the left and a chevron at the right
 * through SpaceBetween. Its height comes from the file-level buttonHeight, and the bottom padding
 * spaces consecutive buttons apart.
 */
@Composable
private fun OutlinedActionButton(text: String, onClick: () -> Unit = {}) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimensions.contentSpacing)
            .height(buttonHeight),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.buttonBackground,
            disabledBackgroundColor = AppTheme.colors.disabledButtonBackground
        ),
        border = BorderStroke(
            width = AppTheme.dimensions.borderWidth,
            color = AppTheme.colors.outline,
        )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = AppTheme.typography.body,
                color = AppTheme.colors.textPrimary
            )
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Title and info icon are grouped on the left, and SpaceBetween pushes a StatusBadge to the right
 * edge. The info icon is the only place showConfirmBottomSheet is invoked, so the sheet opens from
 * it in each of the four modes, whatever the badge shows.
 */
@Composable
private fun ToggleActionRow(text: String, showConfirmBottomSheet: () -> Unit, isActive: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Text(
                text = text,
                style = AppTheme.typography.subtitle,
                color = AppTheme.colors.textPrimary
            )
            // Fixed iconSize with itemSpacing on both sides keeps the icon close to the title
            // instead of taking the default touch size.
            IconButton(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.itemSpacing)
                    .size(AppTheme.dimensions.iconSize),
                onClick = { showConfirmBottomSheet() }
            ) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = null, tint = AppTheme.colors.textPrimary)
            }
        }
        StatusBadge(isActive = isActive)
    }
}

/**
 * isActive picks width, background, label and label colour together. For example, true gives a
 * 52.dp by 20.dp badge with the active string and colours, and false gives an 82.dp badge with the
 * inactive ones.
 */
@Composable
private fun StatusBadge(isActive: Boolean = false) {
    Box(
        modifier = Modifier
            .width(if (isActive) selectedWidth else unselectedWidth)
            .height(indicatorHeight)
            .background(
                color = if (isActive) AppTheme.colors.activeBadgeBackground else AppTheme.colors.inactiveBadgeBackground,
                shape = RoundedCornerShape(cornerRadius)
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text fills the fixed-size box and uses TextAlign.Center, so the label stays
            // horizontally centred whichever badge width applies.
            Text(
                text = if (isActive) stringResource(AlertStrings.verify2fa_status_active) else stringResource(AlertStrings.verify2fa_status_inactive),
                modifier = Modifier.fillMaxSize(),
                style = AppTheme.typography.caption,
                color = if (isActive) AppTheme.colors.activeBadgeText else AppTheme.colors.inactiveBadgeText,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows the embed-token hint in secondary colour. It is used by both embed-token sections and by
 * the first preview.
 */
@Composable
private fun HeaderText() {
    Text(
        text = stringResource(AlertStrings.verify2fa_embed_token_hint),
        style = AppTheme.typography.body,
        color = AppTheme.colors.textSecondary
    )
}

/**
 * Hint text for the AUTHY_ENABLED and AUTHY_DISABLED sections, styled like HeaderText.
 */
@Composable
private fun HintText() {
    Text(
        text = stringResource(AlertStrings.verify2fa_authy_hint),
        style = AppTheme.typography.body,
        color = AppTheme.colors.textSecondary
    )
}

/**
 * Draws the heading-styled title at the top of the body column.
 */
@Composable
private fun SupportNoteText() {
    Text(
        text = stringResource(AlertStrings.verify2fa_title),
        style = AppTheme.typography.heading,
        color = AppTheme.colors.textPrimary
    )
}

/**
 * Full-width description placed under the title, itemSpacing below it.
 */
@Composable
private fun FooterText() {
    Text(
        text = stringResource(AlertStrings.verify2fa_description),
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.typography.body,
        color = AppTheme.colors.textPrimary
    )
}

/**
 * A Card with no content, placed only at the top of EmbedTokenSection after contentSpacing of top
 * padding.
 */
@Composable
private fun DividerBody() {
    Card(
        modifier = Modifier.padding(top = AppTheme.dimensions.contentSpacing),
        border = BorderStroke(AppTheme.dimensions.borderWidth, AppTheme.colors.cardBorder),
        backgroundColor = AppTheme.colors.cardBackground,
        content = { }
    )
}

/**
 * Renders HeaderText alone under the default theme.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        HeaderText()
    }
}

/**
 * Renders the same hint string under a theme built by ThemeProvider.create(true), in textPrimary
 * rather than the textSecondary that HeaderText uses.
 */
@Preview
@Composable
private fun PreviewWithFlag() {
    AppTheme(ThemeProvider.create(true)) {
        Column {
            Text(
                text = stringResource(AlertStrings.verify2fa_embed_token_hint),
                color = AppTheme.colors.textPrimary
            )
        }
    }
}
