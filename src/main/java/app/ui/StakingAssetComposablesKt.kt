/*
 * Draws a staking card for one asset, chosen from a list by symbol, and a grey-bar loading
 * placeholder. StakingAssetCardForSymbol looks up the asset and passes it to
 * renderStakingAssetCard. That function reports the view and picks extra balance rows from the
 * asset's stakingHomeCardState. It hands those rows as a slot to AssetCardWithBody, which draws
 * the fixed header, the APY, the withdraw and minimum rows and the two buttons. Every amount is
 * formatted by the shared amountFormat and shown through AmountLabel, which reads the balance
 * visibility flow and masks the number unless the state is BalanceShown.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.AssetContentList
import app.ui.NumberFormats.createNumberFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import kotlinx.coroutines.flow.StateFlow

/**
 * One formatter shared by the minimum application, available, rewards, stake processing and
 * unstake processing amounts, so all of them follow the same rules. RoundingMode.DOWN truncates
 * toward zero instead of rounding, so a displayed amount is never larger than the underlying
 * value.
 */
private val amountFormat: NumberFormat =
    createNumberFormat(
        1,
        null,
        8,
        8,
        RoundingMode.DOWN,
    )

/**
 * Public entry point. The caller passes the whole asset list, and this function shows only the
 * entry whose symbol matches HiddenStrings.decodeString(30685). The remaining parameters are
 * passed through unchanged, and onStakingAssetItemView becomes onView.
 */
@Composable
fun StakingAssetCardForSymbol(
    navController: NavController,
    modifier: Modifier = Modifier,
    assetsContent: List<AssetContent>,
    imageLoader: AssetImageLoader?,
    openBottomSheet: (type: SimpleBottomSheetType) -> Unit,
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
    btnApplicationClickListener: (content: AssetContent) -> Unit,
    btnWithdrawClickListener: (content: AssetContent) -> Unit,
    onStakingAssetItemView: (content: AssetContent) -> Unit,
) {
    // The list is wrapped in AssetContentList only to run findBySymbol. The result is typed as a
    // non-null AssetContent, so the rest of the file never handles an absent asset.
    renderStakingAssetCard(
        navController = navController,
        assetContent = AssetContentList(assetsContent).findBySymbol(HiddenStrings.decodeString(30685)),
        imageLoader = imageLoader,
        modifier = modifier,
        openBottomSheet = openBottomSheet,
        userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
        btnApplicationClickListener = btnApplicationClickListener,
        btnWithdrawClickListener = btnWithdrawClickListener,
        onView = onStakingAssetItemView,
    )
}

/**
 * Connects the view report and the state-dependent body to the common card layout. The same
 * openBottomSheet callback and visibility flow are passed to every row, so all rows react to the
 * same user toggle.
 */
@Composable
private fun renderStakingAssetCard(
    modifier: Modifier = Modifier,
    navController: NavController,
    assetContent: AssetContent,
    imageLoader: AssetImageLoader?,
    openBottomSheet: (type: SimpleBottomSheetType) -> Unit,
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
    btnApplicationClickListener: (content: AssetContent) -> Unit,
    btnWithdrawClickListener: (content: AssetContent) -> Unit,
    onView: (content: AssetContent) -> Unit,
) {
    // Reports the view only once per composition
    remember { onView(assetContent) }

    // The trailing lambda is the bodyComplementing slot. AssetCardWithBody invokes it after the
    // withdraw time and minimum application row and before the buttons.
    AssetCardWithBody(
        assetContent = assetContent,
        modifier = modifier,
        imageLoader = imageLoader,
        openBottomSheet = openBottomSheet,
        btnApplicationClickListener = btnApplicationClickListener,
        btnWithdrawClickListener = btnWithdrawClickListener,
    ) {
        // The branches share rows in a fixed order: the available and rewards block first, then
        // stake processing, then unstake processing. For example, DOUBLE_PROCESSING stacks all
        // three, while UNSTAKE_PROCESSING shows only the unstake row without the balances block.
        when (assetContent.stakingHomeCardState) {
            // DEFAULT adds nothing, so the card shows only the header, APY, terms and buttons. The
            // else branch below does the same for any other state value.
            StakingState.DEFAULT -> {}
            StakingState.STAKING_PROCESSING -> {
                AssetBalanceActions(
                    assetContent = assetContent,
                    openBottomSheet = openBottomSheet,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
                StakeProcessingRow(
                    assetContent = assetContent,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
            }
            // Nothing is being processed, so only the available and rewards amounts are added.
            StakingState.STAKING_AVAILABLE -> {
                AssetBalanceActions(
                    assetContent = assetContent,
                    openBottomSheet = openBottomSheet,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
            }
            StakingState.UNSTAKE_PROCESSING -> {
                UnstakeProcessingRow(
                    assetContent = assetContent,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
            }
            // A partial unstake still leaves a balance, so the balances block stays visible above
            // the unstake row.
            StakingState.PARTIAL_UNSTAKE_PROCESSING -> {
                AssetBalanceActions(
                    assetContent = assetContent,
                    openBottomSheet = openBottomSheet,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
                UnstakeProcessingRow(
                    assetContent = assetContent,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
            }
            StakingState.DOUBLE_PROCESSING -> {
                AssetBalanceActions(
                    assetContent = assetContent,
                    openBottomSheet = openBottomSheet,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
                StakeProcessingRow(
                    assetContent = assetContent,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
                UnstakeProcessingRow(
                    assetContent = assetContent,
                    userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                )
            }
            else -> {}
        }
    }
}

/**
 * Skeleton card with the same container and padding as the real card. Four 26dp bars at 30%, 70%,
 * 30% and 90% of the width are painted with the caller's brush, so any animation comes from that
 * brush.
 */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    CardContainer(modifier) {
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.cardPadding)
        ) {
            // Modifier order matters here. clip comes before background, so the brush is painted
            // inside the rounded shape. fillMaxWidth(.3f) takes 30% of the Column's width after
            // the card padding.
            Spacer(
                modifier = Modifier
                    .height(26.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.spacingMedium))
                    .fillMaxWidth(.3f)
                    .background(brush = brush)
            )
            // This Spacer has only vertical padding and no size, so it adds a gap of twice
            // spacingSmall between bars.
            Spacer(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingSmall)
            )
            Spacer(
                modifier = Modifier
                    .height(26.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.spacingMedium))
                    .fillMaxWidth(.7f)
                    .background(brush = brush)
            )
            Spacer(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingSmall)
            )
            Spacer(
                modifier = Modifier
                    .height(26.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.spacingMedium))
                    .fillMaxWidth(.3f)
                    .background(brush = brush)
            )
            Spacer(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.spacingSmall)
            )
            Spacer(
                modifier = Modifier
                    .height(26.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.spacingMedium))
                    .fillMaxWidth(.9f)
                    .background(brush = brush)
            )
        }
    }
}

/**
 * Fixed layout shared by every card state. It builds a header (symbol image and name), the APY, a
 * two-column row of withdraw time and minimum application, the optional body slot, an info link
 * shown only when unstaking is disabled, and the apply and withdraw buttons. Both button callbacks
 * receive the same assetContent that was rendered.
 */
@Composable
private fun AssetCardWithBody(
    assetContent: AssetContent,
    modifier: Modifier,
    imageLoader: AssetImageLoader?,
    openBottomSheet: (type: SimpleBottomSheetType) -> Unit,
    btnApplicationClickListener: (content: AssetContent) -> Unit,
    btnWithdrawClickListener: (content: AssetContent) -> Unit,
    bodyComplementing: @Composable (() -> Unit)? = null,
) {
    val assetSymbol = assetContent.assetSymbol

    CardContainer(modifier) {
        Column(modifier = Modifier.padding(AppTheme.dimens.cardPadding)) {

            Row(Modifier.fillMaxWidth()) {

                SymbolImage(
                    symbol = assetContent.assetSymbol,
                    imageLoader = imageLoader,
                    modifier = Modifier.align(Alignment.Bottom),
                )

                Text(
                    text = assetContent.assetName,
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingMedium,
                    ),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.titleSmall,
                )
            }

            Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))

            Text(
                text = stringResource(StakingStrings.apyTitle),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.caption,
            )

            // The raw apy string has HiddenStrings.decodeString(16083) replaced by
            // decodeString(16084). decodeString(16085) is appended to the result, and the whole
            // value is then inserted into the apyValueFormat resource with String.format.
            Text(
                text = String.format(
                    stringResource(StakingStrings.apyValueFormat),
                    assetContent.apy.replace(HiddenStrings.decodeString(16083), HiddenStrings.decodeString(16084)) + HiddenStrings.decodeString(16085),
                ),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))
            // SpaceBetween pushes the two titles to opposite edges. The value row below uses the
            // same arrangement, so each value lines up under its title.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row {
                    Text(
                        text = stringResource(StakingStrings.withdrawTimeTitle),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.caption,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingExtraSmall))
                }
                Text(
                    text = stringResource(StakingStrings.minimumApplicationTitle),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.caption,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // unstakeEnable decides the text. When it is true, withdrawTime fills the
                // withdrawTimeFormat resource. When it is false, the fixed withdrawUnavailable
                // text is shown. The same flag also gates the info link and the withdraw button
                // further down.
                Text(
                    text = if (assetContent.unstakeEnable) String.format(
                        stringResource(StakingStrings.withdrawTimeFormat),
                        assetContent.withdrawTime,
                    ) else stringResource(
                        id = StakingStrings.withdrawUnavailable,
                    ),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )

                // minimumApplication is parsed into a BigDecimal and formatted with amountFormat,
                // then joined to the symbol through decodeString(16087). This amount is built by
                // plain concatenation and is not masked by the balance visibility flow.
                Text(
                    text = amountFormat.format(BigDecimal(assetContent.minimumApplication)) + HiddenStrings.decodeString(16087) + assetSymbol,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                )
            }

            // When the slot is null, as in the default argument, nothing is drawn here and the
            // spacing continues straight into the section below.
            bodyComplementing?.invoke()

            // Shown only when unstaking is disabled. It explains the disabled withdraw button
            // below.
            if (!assetContent.unstakeEnable) {
                Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))
                // The whole row is clickable, and the icon inside it has its own click handler.
                // Both open the same availableBalanceInfo sheet, so a tap on either part gives the
                // same result.
                Row(modifier = Modifier.clickable { openBottomSheet(StakingBottomSheetTypes.availableBalanceInfo()) }) {
                    Text(
                        text = stringResource(StakingStrings.withdrawInfo),
                        color = AppTheme.colors.textLink,
                        style = AppTheme.typography.caption,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingExtraSmall))
                    InfoIconButton(
                        AppTheme.colors,
                        Modifier.align(Alignment.Bottom),
                        true,
                    ) { openBottomSheet(StakingBottomSheetTypes.availableBalanceInfo()) }
                }
            }

            Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))

            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StakingStrings.applyButton),
                onClick = { btnApplicationClickListener(assetContent) },
            )
            // The secondary withdraw button stays visible but is disabled when unstakeEnable is
            // false. The apply button above it is always enabled.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.SECONDARY,
                text = stringResource(StakingStrings.withdrawButton),
                enabled = assetContent.unstakeEnable,
                onClick = { btnWithdrawClickListener(assetContent) },
            )
        }
    }
}

/**
 * Draws the available and rewards block. Each title has an info icon that opens its own bottom
 * sheet: availableBalanceInfo for the balance and rewardsInfo for the rewards. The two amounts sit
 * in a row below, masked by AmountLabel according to the visibility flow.
 */
@Composable
private fun AssetBalanceActions(
    assetContent: AssetContent,
    openBottomSheet: (type: SimpleBottomSheetType) -> Unit,
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
) {
    // The with receiver lets stakingBalance and assetSymbol below resolve against assetContent
    // without qualifying them.
    with(assetContent) {
        Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row {
                Text(
                    text = stringResource(StakingStrings.availableBalanceTitle),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.caption,
                )
                Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingExtraSmall))
                InfoIconButton(
                    AppTheme.colors,
                    Modifier.align(Alignment.Bottom),
                ) { openBottomSheet(StakingBottomSheetTypes.availableBalanceInfo()) }
            }

            Row {
                Text(
                    text = stringResource(StakingStrings.rewardsTitle),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.caption,
                )
                Spacer(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingExtraSmall))
                InfoIconButton(
                    AppTheme.colors,
                    Modifier.align(Alignment.Bottom),
                ) { openBottomSheet(StakingBottomSheetTypes.rewardsInfo()) }
            }
        }

        // The value row repeats the SpaceBetween arrangement of the title row, so each amount sits
        // under its title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The amount is formatted before visibility is checked. AmountLabel then decides
            // whether this text or the hidden-balance placeholder is shown.
            val availableBalance = amountFormat.format(BigDecimal(stakingBalance.available))
            AmountLabel(
                userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                value = availableBalance,
                formatString = buildAssetLabel(assetSymbol)
            )
            val rewardsBalance = amountFormat.format(BigDecimal(stakingBalance.rewards))
            AmountLabel(
                userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
                value = rewardsBalance,
                formatString = buildAssetLabel(assetSymbol)
            )
        }
    }
}

/**
 * Adds a title and a masked amount for stakingBalance.stakeProcessing. A vertical spacer first
 * separates it from the block above.
 */
@Composable
private fun StakeProcessingRow(
    assetContent: AssetContent,
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
) {
    Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))
    Text(
        text = stringResource(StakingStrings.stakeProcessingTitle),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.caption,
    )
    val stakingBalance = amountFormat.format(BigDecimal(assetContent.stakingBalance.stakeProcessing))
    AmountLabel(
        userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
        value = stakingBalance,
        formatString = buildAssetLabel(assetContent.assetSymbol)
    )
}

/**
 * Mirrors StakeProcessingRow but reads stakingBalance.unstakeProcessing and uses the unstake
 * title.
 */
@Composable
private fun UnstakeProcessingRow(
    assetContent: AssetContent,
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
) {
    Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium))
    Text(
        text = stringResource(StakingStrings.unstakeProcessingTitle),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.caption,
    )
    val unstakeBalance = amountFormat.format(BigDecimal(assetContent.stakingBalance.unstakeProcessing))
    AmountLabel(
        userBalanceVisibilityStateFlow = userBalanceVisibilityStateFlow,
        value = unstakeBalance,
        formatString = buildAssetLabel(assetContent.assetSymbol)
    )
}

/**
 * The chosen text, either the formatted amount or the hiddenBalance string, is substituted into
 * formatString. The callers in this file pass the result of buildAssetLabel, so that pattern must
 * contain one placeholder for the amount. When a caller passes no pattern, the default from
 * decodeString(30658) is used.
 */
@Composable
private fun AmountLabel(
    userBalanceVisibilityStateFlow: StateFlow<ResultBranch>,
    value: String,
    formatString: String = HiddenStrings.decodeString(30658),
) {
    // collectAsState subscribes to the flow during composition. Every new emission recomposes this
    // label, so a visibility toggle updates all amounts on the card together.
    val visibility = userBalanceVisibilityStateFlow.collectAsState().value

    // Only BalanceShown (shown) reveals the amount. Error, empty and loading states all show the hidden
    // balance text.
    val isBalanceShowed = when (visibility) {
        is BalanceVisibilityError -> {
            visibility.message
            false
        }
        // The when is used as an expression without an else branch. Any new ResultBranch subtype
        // will therefore fail to compile here until it is mapped to shown or hidden.
        BalanceVisibilityUnknown, BalanceHidden -> false
        BalanceShown -> true
    }

    Text(
        text = String.format(
            formatString,
            if (isBalanceShowed) value else stringResource(CommonStrings.hiddenBalance),
        ),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.body,
    )
}

/**
 * Joins the text from decodeString(30688) with the asset symbol. The result is the format pattern
 * AmountLabel fills, so it is a pattern and not final text.
 */
private fun buildAssetLabel(assetSymbol: String) = buildString { append(HiddenStrings.decodeString(30688)).append(assetSymbol) }
