/*
 * Renders a staking form for one asset: a header, the available balance with a show/hide toggle,
 * an amount field, quick-percentage buttons, reward rows, a terms link and a confirm button. Three
 * remembered states (amount text, estimated profit text and confirm-enabled flag) are rewritten
 * together on every edit or percentage tap. On each change the amount text is reformatted, the
 * profit is recomputed from the APY, and validity is rechecked against the balance and the
 * minimum. Confirm passes the portfolio id, the parsed amount and the term id to createStake.
 * StakingDetailFromAssets builds an AssetContent from a bundled JSON asset and shows the screen
 * with no-op callbacks.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import br.com.evlavan.staking.home.content.AssetContent
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.text.Charsets
import br.com.evlavan.corekotlin.parseBigDecimal
import app.ui.HiddenStrings

/**
 * Shared formatter for the balance label, the estimated profit and percentage-filled amounts.
 * RoundingMode.DOWN truncates instead of rounding, so a formatted fraction of the balance is not
 * pushed upward.
 */
private val amountFormat: NumberFormat = NumberFormats
    .createNumberFormat(1, null, 8, 8, RoundingMode.DOWN)

/**
 * Holds no business logic of its own: every side effect (navigation, tracking, staking, visibility
 * changes) is delegated to the caller's lambdas. Only amount entry and the derived profit and
 * enable state are kept locally.
 */
@Composable
fun StakingDetailScreen(
    modifier: Modifier = Modifier,
    content: AssetContent,
    navigateWebView: (String) -> Unit,
    imageLoader: AssetImageLoader?,
    createStake: (String, BigDecimal, String) -> Unit,
    trackPercentEventBtn: (String) -> Unit,
    trackEventTermLink: () -> Unit,
    trackDoApplicationBtn: () -> Unit,

    userBalanceVisibilityState: StateFlow<ResultBranch>,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit,
) {

    // These remembered states survive recomposition but not leaving the composition. The field,
    // the percentage buttons and the reward rows all read and write them.
    val estimatedProfitState = remember { mutableStateOf(HiddenStrings.decodeString(3398)) }
    val valueStakingState = remember { mutableStateOf(TextFieldValue(text = HiddenStrings.decodeString(3399))) }
    // Recomputed from content.cryptoBalance on every composition rather than remembered. Zero is
    // used when that text does not parse, which then triggers the zero-balance message.
    val balanceAvailable = NumberFormatUtils.parseOrZero(content.cryptoBalance)
    // Starts disabled, so confirm stays off until an edit or a percentage tap passes
    // isAmountValid.
    val buttonConfirmEnable = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Row {
            SymbolImage(
                content.assetSymbol,
                imageLoader,
                Modifier
                    .align(Alignment.Bottom)
                    .padding(end = AppTheme.spacing.xxSmall)
            )
            Text(
                text = content.assetName,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.title
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        Row {
            // collectAsState recomposes this row on each emission from the visibility flow. Only
            // the hidden and shown branches draw anything here.
            val userBalanceVisibility = userBalanceVisibilityState.collectAsState().value
            when (userBalanceVisibility) {
                is BalanceVisibilityError -> userBalanceVisibility.message
                // While hidden, the eye-off icon asks the caller to show the balance, and the
                // label prints the hidden placeholder instead of the number.
                BalanceHidden -> {
                    EyeOffIcon(onClick = { showBalanceClick() })
                    AvailableBalanceLabel(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        isToShow = false,
                        balanceAvailable = balanceAvailable,
                        assetSymbol = content.assetSymbol,
                    )
                }
                BalanceVisibilityUnknown -> Unit
                // While shown, the eye icon asks the caller to hide the balance, and the label
                // prints the formatted amount.
                BalanceShown -> {
                    EyeIconButton(onClick = { hideBalanceClick() })
                    AvailableBalanceLabel(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        isToShow = true,
                        balanceAvailable = balanceAvailable,
                        assetSymbol = content.assetSymbol,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // The edit pipeline runs on every keystroke. Input is cut to 24 characters and
        // reformatted, and the cursor is forced to the end because the formatted text can differ
        // in length from what was typed. Profit and validity are then derived from that same
        // formatted text, not from the raw input.
        OutlinedTextField(
            textStyle = AppTheme.typography.input.copy(color = AppTheme.colors.content),
            modifier = Modifier.fillMaxWidth(),
            value = valueStakingState.value,
            onValueChange = { newText ->
                val text = trimToMaxLength(
                    text = newText.text
                ).formatAmountValue()
                valueStakingState.value = TextFieldValue(text = text, selection = TextRange(text.length))
                estimatedProfitState.value = estimateProfit(text, content.apy)
                buttonConfirmEnable.value = isAmountValid(
                    amountTyped = text.parseBigDecimal(),
                    balanceAvailable = balanceAvailable,
                    minimumApplication = content.minimumApplication.toBigDecimal()
                )},
            label = {
                Text(text = stringResource(StringIds.AMOUNT_LABEL))
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = AppTheme.colors.brand,
                backgroundColor = AppTheme.colors.surface,
            )
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        // Recomputed from the current field text on each recomposition, independently of
        // buttonConfirmEnable, though it uses the same balance and minimum.
        MinimumApplicationMessage(
            balanceAvailable = balanceAvailable,
            amountTyped = valueStakingState.value.text.parseBigDecimal(),
            minimumApplication = content.minimumApplication,
            symbol = content.assetSymbol,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.xSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // stringResource is composable and cannot run inside a click lambda, so the label is
            // resolved here. dropLast(1) removes its final character before tracking, so a label
            // such as "25%" would be tracked as "25".
            val stringPercent25 = stringResource(StringIds.PERCENT_25)
            AppButton(
                variant = ButtonVariant.SECONDARY,
                text = stringResource(StringIds.PERCENT_25),
                onClick = {
                    trackPercentEventBtn(stringPercent25.dropLast(1))
                    valueStakingState.value = balanceAvailable.toTextFieldValue(BigDecimal(0.25))
                    estimatedProfitState.value = estimateProfit(valueStakingState.value.text, content.apy)
                    buttonConfirmEnable.value = isAmountValid(
                        amountTyped = valueStakingState.value.text.parseBigDecimal(),
                        balanceAvailable = balanceAvailable,
                        minimumApplication = content.minimumApplication.toBigDecimal()
                    )},
            )
            val stringPercent50 = stringResource(StringIds.PERCENT_50)
            AppButton(
                variant = ButtonVariant.SECONDARY,
                text = stringResource(StringIds.PERCENT_50),
                onClick = {
                    trackPercentEventBtn(stringPercent50.dropLast(1))
                    valueStakingState.value = balanceAvailable.toTextFieldValue(BigDecimal(0.5))
                    estimatedProfitState.value = estimateProfit(valueStakingState.value.text, content.apy)
                    buttonConfirmEnable.value = isAmountValid(
                        amountTyped = valueStakingState.value.text.parseBigDecimal(),
                        balanceAvailable = balanceAvailable,
                        minimumApplication = content.minimumApplication.toBigDecimal()
                    )},
            )
            val stringPercent75 = stringResource(StringIds.PERCENT_75)
            AppButton(
                variant = ButtonVariant.SECONDARY,
                text = stringResource(StringIds.PERCENT_75),
                onClick = {
                    trackPercentEventBtn(stringPercent75.dropLast(1))
                    valueStakingState.value = balanceAvailable.toTextFieldValue(BigDecimal(0.75))
                    estimatedProfitState.value = estimateProfit(valueStakingState.value.text, content.apy)
                    buttonConfirmEnable.value = isAmountValid(
                        amountTyped = valueStakingState.value.text.parseBigDecimal(),
                        balanceAvailable = balanceAvailable,
                        minimumApplication = content.minimumApplication.toBigDecimal()
                    )},
            )
            // With no multiplier the default of one is used, so the field receives the whole
            // balance as formatted text.
            val stringPercent100 = stringResource(StringIds.PERCENT_100)
            AppButton(
                variant = ButtonVariant.SECONDARY,
                text = stringResource(StringIds.PERCENT_100),
                onClick = {
                    trackPercentEventBtn(stringPercent100.dropLast(1))
                    valueStakingState.value = balanceAvailable.toTextFieldValue()
                    estimatedProfitState.value = estimateProfit(valueStakingState.value.text, content.apy)
                    buttonConfirmEnable.value = isAmountValid(
                        amountTyped = valueStakingState.value.text.parseBigDecimal(),
                        balanceAvailable = balanceAvailable,
                        minimumApplication = content.minimumApplication.toBigDecimal()
                    )},
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // Each title is paired with a value template. Only the two known positions receive format
        // arguments: the first gets the transformed APY, the estimated profit and the symbol, and
        // the second gets the formatted reward date. Every other row gets an empty list.
        val loadRewardItemsResult = loadRewardItems()
        loadRewardItemsResult.forEachIndexed { index, item ->
            val formatArgs = mutableListOf<String>()
            if (index == RewardItemPosition.FIRST_STRING_ITEM.index) {
                formatArgs.add(
                    "${content.apy.replace(HiddenStrings.decodeString(3408), HiddenStrings.decodeString(3409))}${HiddenStrings.decodeString(3410)}" +
                            "${estimatedProfitState.value}${HiddenStrings.decodeString(3411)}${content.assetSymbol}"
                )
            } else if (index == RewardItemPosition.SECOND_STRING_ITEM.index) {
                formatArgs.add(formatRewardDate(content.rewardDateTime))
            }
            // The whole list is passed as a single format argument
            TitleValueRow(
                modifier = Modifier.fillMaxWidth(),
                title = item.first,
                value = String.format(item.second, formatArgs).formatInfoValue(),
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.xSmall))
        }

        Row {
            // The link text comes from resources, and its single URL is the term's URL. A click
            // runs the tracking callback and passes the URL to navigateWebView.
            TermsLink(
                text = LinkText(
                    stringResource(StringIds.TERMS_TEXT),
                    listOf(stringResource(StringIds.TERMS_LINK)),
                    AppTheme.colors.brand,
                    decoration = TextDecoration.None,
                    urls = listOf(content.termData.url),
                ),
                onTrackClick = trackEventTermLink,
                onUrlClick = navigateWebView,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Sends the same amount text that the enable check validated, converted the same way
            // through parseBigDecimal.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringIds.APPLY),
                enabled = buttonConfirmEnable.value,
                onClick = {
                    trackDoApplicationBtn()
                    createStake(
                        content.portfolioId,
                        valueStakingState.value.text.parseBigDecimal(),
                        content.termData.id
                    )
                }
            )
        }
    }
}

/**
 * All three bounds must hold: strictly positive, at most the balance, at least the minimum. With a
 * balance of 10 and a minimum of 1, 0.5 fails, 5 passes and 12 fails. A zero balance can never
 * pass, since the amount must be both above zero and at most zero.
 */
private fun isAmountValid(amountTyped: BigDecimal, balanceAvailable: BigDecimal, minimumApplication: BigDecimal) =
    amountTyped > BigDecimal.ZERO &&
            amountTyped <= balanceAvailable &&
            amountTyped >= minimumApplication

@Composable
private fun AvailableBalanceLabel(
    modifier: Modifier = Modifier,
    isToShow: Boolean,
    balanceAvailable: BigDecimal,
    assetSymbol: String,
) {
    // The placeholder string replaces the number entirely, so a hidden balance never reaches the
    // formatter.
    val balance =
        if (isToShow) amountFormat.format(balanceAvailable)
        else stringResource(CommonStringIds.HIDDEN)
    Spacer(modifier = Modifier.width(AppTheme.spacing.xxSmall))
    Text(
        text = String.format(stringResource(StringIds.BALANCE_FORMAT), balance, assetSymbol),
        modifier = modifier,
        color = AppTheme.colors.secondaryText,
        style = AppTheme.typography.body
    )
}

@Composable
private fun MinimumApplicationMessage(
    balanceAvailable: BigDecimal,
    amountTyped: BigDecimal,
    minimumApplication: String,
    symbol: String,
) {
    // The first matching branch wins, so the order sets the priority. A zero balance hides every
    // other message, and exceeding the balance outranks the minimum check. The minimum message
    // needs a positive amount, so an empty or zero field shows only the empty InfoText. With a
    // balance of 10 and a minimum of 1, typing 0.5 gives the minimum message and typing 12 gives
    // the low-balance one.
    when {
        isZero(balanceAvailable) ->
            InfoText(message = String.format(stringResource(StringIds.ZERO_BALANCE), symbol))
        amountTyped.isGreaterThan(balanceAvailable) ->
            InfoText(message = String.format(stringResource(StringIds.LOW_BALANCE), symbol))
        isPositive(amountTyped) && amountTyped.isLessThan(minimumApplication.toBigDecimal()) ->
            InfoText(message = String.format(stringResource(StringIds.MIN_APPLICATION), minimumApplication, symbol))
        else -> InfoText()
    }
}

/**
 * zip stops at the shorter array, so any extra titles or values are dropped silently.
 */
@Composable
private fun loadRewardItems() = stringArrayResource(RewardItemIndex.TITLES)
    .zip(stringArrayResource(RewardItemIndex.VALUES))

@Composable
private fun TitleValueRow(
    modifier: Modifier,
    title: String,
    value: String,
) {
    // Both texts receive the caller's full-width modifier, so the value is drawn on its own line
    // beneath the title.
    Text(
        text = title,
        modifier = modifier,
        color = AppTheme.colors.content,
        style = AppTheme.typography.label
    )
    Text(
        text = value,
        modifier = modifier,
        color = AppTheme.colors.content,
        style = AppTheme.typography.value
    )
}

/**
 * The APY is read as a percentage and divided by 100. This division always terminates, so no
 * MathContext is needed. For example, an APY of "5" and an amount of 200 give a rate of 0.05 and a
 * profit of 10, which is then formatted. An APY text that is not numeric throws
 * NumberFormatException.
 */
private fun estimateProfit(amountTyped: String, apy: String): String {
    val rate = apy.toBigDecimal().divide(BigDecimal(100))
    return amountFormat.format(
        amountTyped
            .parseBigDecimal()
            .multiply(rate)
    )
}

/**
 * Multiplies, formats with amountFormat, and wraps the result with the cursor at the end, matching
 * what the edit handler produces.
 */
private fun BigDecimal.toTextFieldValue(multiplier: BigDecimal = BigDecimal(1.0)): TextFieldValue =
    multiply(multiplier).run {
        amountFormat.format(this)
    }.run {
        TextFieldValue(text = this, selection = TextRange(length))
    }


/**
 * Keeps only the first 24 characters; for example, a 30-character paste is cut to 24 before
 * formatting.
 */
private fun trimToMaxLength(text: String): String = if (text.length > 24) text.substring(0 until 24) else text

/**
 * The buffer is sized from stream.available() and filled with one read. Gson then maps the UTF-8
 * text to AssetContent. The visibility flow is remembered and starts hidden, and nothing ever
 * emits to it. All callbacks are no-ops, so taps only change the local form state.
 */
@Composable
fun StakingDetailFromAssets(): Unit {
    val context = LocalContext.current
    val bytes = context.assets.open(HiddenStrings.decodeString(3416)).use { stream ->
        ByteArray(stream.available()).also { stream.read(it) }
    }
    val content = String(bytes, Charsets.UTF_8).let {
        Gson().fromJson(it, AssetContent::class.java)
    }
    val flow = remember { MutableStateFlow<ResultBranch>(BalanceHidden) }
    AppTheme.ProvideAppTheme {
        StakingDetailScreen(
            modifier = Modifier.fillMaxSize(),
            content = content,
            navigateWebView = { _ -> },
            imageLoader = null,
            createStake = { _, _, _ -> },
            trackPercentEventBtn = { _ -> },
            trackEventTermLink = { },
            trackDoApplicationBtn = { },
            userBalanceVisibilityState = flow,
            hideBalanceClick = { },
            showBalanceClick = { },
        )
    }
}

/**
 * Separators are normalized first, and an empty result falls back to a fixed string. The number is
 * then divided by the eight-fraction precision's division constant and formatted with that
 * precision's mask. Text that does not parse as a double becomes 0, so invalid input is replaced
 * rather than rejected.
 */
private fun String.formatAmountValue(): String {
    val normalized = NumberFormats.normalizeSeparators(this)!!.ifEmpty { HiddenStrings.decodeString(3420) }
    val value: Number = try {
        normalized.toDouble() / NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS.division
    } catch (e: NumberFormatException) {
        0
    }
    return NumberFormats.formatNumber(NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS.mask, value)
}
