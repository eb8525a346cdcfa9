/*
 * Renders a coin balance screen in Compose: a header bar with back navigation and a balance
 * show/hide toggle, a scrolling body with the asset header, caller-supplied details and info slots
 * and a last-update timestamp, action buttons pinned below, and an about bottom sheet. Balance
 * visibility comes from one StateFlow that is read two ways: BalanceVisibilityFlow turns it into
 * the hidden flag for HeaderInfo, and the header options read it directly to pick the toggle icon.
 * Clicks only call the lambdas passed in, so the screen keeps no state of its own beyond its
 * scroll position. Two preview composables call it with sample data under both palettes.
 */
package app.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Callers own all state. Every click is forwarded to a lambda, and nothing here calls show on
 * bottomSheetState, so the sheet opens only when the caller changes the state it passes in.
 */
@Composable
fun CoinBalanceSheet(
    headerInfoUIModel: AssetRow,
    details: @Composable () -> Unit,
    info: @Composable () -> Unit,
    lastUpdateAt: Long,
    firstButtonText: String,
    onFirstButtonClick: () -> Unit,
    userBalanceState: StateFlow<ResultBranch>,
    popBackStack: () -> Unit,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit,
    bottomSheetItemList: List<BottomSheetItem>,
    bottomSheetState: ModalBottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden),
    bottomSheetButtonText: String? = null,
    bottomSheetDisclaimer: String? = null,
    knowMoreButtonText: String? = null,
    knowMoreButtonAction: () -> Unit = {},
    secondButtonText: String? = null,
    onSecondButtonClick: (() -> Unit)? = null,
) {
    // Derived flag for HeaderInfo. Until BalanceVisibilityFlow first emits, it reads false, so the
    // balance is treated as shown.
    val isBalanceHiddenState = BalanceVisibilityFlow(userBalanceState).collectAsState(
        initial = false
    )
    Column(
        modifier = Modifier.background(AppStyle.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderBar.HeaderWithTitle(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(14.dp),
            title = headerInfoUIModel.name,
            leadingContent = {
                HeaderBar.BackIconButton(
                    modifier = it.size(30.dp)
                ) {
                    popBackStack()
                }
            },
            headerOptions = {
                val userBalanceToUserSettings = userBalanceState.collectAsState().value
                // The trailing icon toggles between showing and hiding the balance
                when (userBalanceToUserSettings) {
                    is BalanceVisibilityError -> userBalanceToUserSettings.message
                    // A hidden balance shows the eye-off icon, whose click asks the caller to show
                    // the balance. BalanceShown below does the reverse through hideBalanceClick.
                    BalanceHidden -> EyeOffIcon(
                        modifier = Modifier
                            .padding(14.dp)
                            .size(30.dp),
                        onClick = showBalanceClick
                    )
                    BalanceShown -> ClickableIcon(
                        modifier = Modifier
                            .padding(14.dp)
                            .size(30.dp),
                        onClick = hideBalanceClick
                    )
                    // With an unknown visibility state, no trailing icon is drawn.
                    BalanceVisibilityUnknown -> Unit
                }
            }
        )
        // fillMaxHeight together with SpaceBetween keeps the scrolling content at the top and
        // pushes the button column to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(AppStyle.dimens.mediumSpace),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f, false) measures this column after the buttons and caps it at the leftover
            // height without forcing it to fill that height. Long content then scrolls inside that
            // space instead of pushing the buttons off screen, and short content leaves a gap
            // above them.
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .weight(1f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderInfo(headerInfoUIModel = headerInfoUIModel, isHiddenBalance = isBalanceHiddenState.value)
                Spacer(modifier = Modifier.size(AppStyle.dimens.mediumSpace))
                // A null knowMoreButtonText falls back to R.string.know_more. The click goes
                // straight to knowMoreButtonAction, which defaults to doing nothing.
                TextIconButton(
                    text = knowMoreButtonText ?: stringResource(id = R.string.know_more),
                    buttonAuxiliaryState = ToggleColor.onColor,
                    painter = AppColors.primaryIcon(),
                    onClick = knowMoreButtonAction,
                )
                Spacer(modifier = Modifier.size(AppStyle.dimens.largeSpace))
                // The details and info slots are separated by dividers, with a small spacer on
                // each side of each divider.
                details()
                Spacer(modifier = Modifier.size(AppStyle.dimens.smallSpace))
                Divider(
                    color = AppStyle.colors.divider,
                )
                Spacer(modifier = Modifier.size(AppStyle.dimens.smallSpace))
                info()
                Spacer(modifier = Modifier.size(AppStyle.dimens.smallSpace))
                Divider(
                    color = AppStyle.colors.divider,
                )
                Spacer(modifier = Modifier.size(AppStyle.dimens.smallSpace))
                // The run block builds a single string, which becomes the only format argument of
                // R.string.last_update.
                Text(
                    text = stringResource(
                        id = R.string.last_update,
                        formatArgs = *arrayOf(
                            run {
                                // Calendar.getInstance uses the device's default time zone, so the
                                // same lastUpdateAt can print a different day and hour on devices
                                // set to different zones.
                                val calendar = Calendar.getInstance().apply {
                                    timeInMillis = lastUpdateAt
                                }
                                // Day, month, hour and minute are padded to two digits, and the
                                // year is left as is. The pieces are joined with StringTable
                                // separators: one shared separator goes between day, month and
                                // year, and different ones go before the hour and before the
                                // minute.
                                val day = calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
                                // Calendar.MONTH is zero-based, so January (0) becomes 1 and then
                                // pads to 01.
                                val month =
                                    (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
                                val year = calendar[Calendar.YEAR]
                                // HOUR_OF_DAY is on a 0–23 clock, so 9:07 in the evening gives
                                // hour 21 and minute 07, and 9:07 in the morning gives 09 and 07.
                                val hour = calendar[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')
                                val minute = calendar[Calendar.MINUTE].toString().padStart(2, '0')

                                "$day${StringTable.decodeString(40668)}$month${StringTable.decodeString(40668)}$year${StringTable.decodeString(
                                    40669
                                )}$hour${StringTable.decodeString(40670)}$minute"
                            }
                        )
                    ),
                    color = AppStyle.colors.textPrimary,
                    style = AppStyle.typography.body
                )
                // The trailing spacer leaves a gap between the timestamp and the end of the
                // scrollable area, above the buttons.
                Spacer(modifier = Modifier.size(AppStyle.dimens.xLargeSpace))
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The primary button is always drawn, whatever the optional parameters hold.
                AppButton(
                    text = firstButtonText,
                    size = ButtonSize.MEDIUM,
                    onClick = onFirstButtonClick
                )
                // The secondary button and its spacer appear only when both the text and the
                // callback are non-null. If only one of them is given, neither is shown.
                if (secondButtonText != null && onSecondButtonClick != null) {
                    Spacer(modifier = Modifier.size(AppStyle.dimens.mediumSpace))
                    AppButton(
                        text = secondButtonText,
                        size = ButtonSize.MEDIUM,
                        variant = ButtonVariant.SECONDARY,
                        onClick = onSecondButtonClick
                    )
                }
            }
        }
    }
    // The sheet is emitted after the main Column and is shown or hidden only through
    // bottomSheetState. A null bottomSheetButtonText falls back to R.string.close, and the
    // disclaimer is passed on as is, null included.
    BottomSheet(
        title = stringResource(id = R.string.about),
        state = bottomSheetState,
        items = bottomSheetItemList,
        buttonText = bottomSheetButtonText ?: stringResource(id = R.string.close),
        disclaimer = bottomSheetDisclaimer
    )
}

/**
 * Sample screen under appPalette(true) with the balance state fixed at BalanceHidden, so the
 * header shows the eye-off icon.
 */
@Composable
fun CoinSheetPreviewDark() {
    // getDrawable can return null, and toBitmap is skipped in that case. A 1×1 ImageBitmap is then
    // used, so AssetRow always receives an image.
    val coinIcon = AppCompatResources.getDrawable(
        LocalContext.current,
        R.drawable.ic_shiba_inu
    )?.toBitmap()?.asImageBitmap() ?: ImageBitmap(1, 1)

    AppTheme(palette = appPalette(true)) {
        // All callbacks are no-ops and the details and info slots are empty. The bottom sheet
        // state starts Hidden, so its eight items, several of them repeated, do not appear in the
        // rendered preview.
        CoinBalanceSheet(
            headerInfoUIModel = AssetRow(
                StringTable.decodeString(46612),
                StringTable.decodeString(46613),
                coinIcon,
                500.05,
                5.76543
            ),
            details = {},
            info = {},
            lastUpdateAt = 1634736900000,
            firstButtonText = StringTable.decodeString(46618),
            onFirstButtonClick = {},
            userBalanceState = MutableStateFlow(BalanceHidden),
            popBackStack = {},
            hideBalanceClick = {},
            showBalanceClick = {},
            bottomSheetItemList = listOf(
                BottomSheetItem(StringTable.decodeString(46614), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46616), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615)),
                BottomSheetItem(StringTable.decodeString(46617), StringTable.decodeString(46615))
            ),
            bottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden),
            secondButtonText = StringTable.decodeString(46619),
            onSecondButtonClick = {}
        )
    }
}

/**
 * Same sample as the dark preview, but with appPalette(false) and its own StringTable entries.
 * Both previews pass the same parameter set, so a change to CoinBalanceSheet's signature has to be
 * made in both.
 */
@Composable
fun CoinSheetPreviewLight() {
    // As in the dark preview, a missing drawable falls back to a 1×1 ImageBitmap.
    val coinIcon = AppCompatResources.getDrawable(
        LocalContext.current,
        R.drawable.ic_shiba_inu
    )?.toBitmap()?.asImageBitmap() ?: ImageBitmap(1, 1)

    AppTheme(palette = appPalette(false)) {
        CoinBalanceSheet(
            headerInfoUIModel = AssetRow(
                StringTable.decodeString(53279),
                StringTable.decodeString(53280),
                coinIcon,
                500.05,
                5.76543
            ),
            details = {},
            info = {},
            lastUpdateAt = 1634736900000,
            firstButtonText = StringTable.decodeString(53285),
            onFirstButtonClick = {},
            userBalanceState = MutableStateFlow(BalanceHidden),
            popBackStack = {},
            hideBalanceClick = {},
            showBalanceClick = {},
            bottomSheetItemList = listOf(
                BottomSheetItem(StringTable.decodeString(53281), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53283), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282)),
                BottomSheetItem(StringTable.decodeString(53284), StringTable.decodeString(53282))
            ),
            bottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden),
            secondButtonText = StringTable.decodeString(53286),
            onSecondButtonClick = {}
        )
    }
}
