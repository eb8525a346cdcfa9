/*
 * Draws a Compose form for withdrawing a staked asset: an asset header, a balance row that can be
 * hidden or shown, an amount field with a validation message, percentage buttons, a rewards-only
 * button, an estimated date and a confirm button. The caller owns all data and passes it in as
 * `State` objects and callbacks, so each user action only goes out through a callback. The screen
 * holds one piece of its own state, `isInputError`. `showInputValidation` sets it from
 * `inputTextState`, and the amount field's focused border colour reads it. Balance and rewards
 * strings are parsed with `parseOrZero` and shown with the shared `cryptoFormat`.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

import br.com.evlavan.corekotlin.parseBigDecimal

private const val zeroInt = 0
private const val zeroOffset = 0
private const val zeroDp = 0f

/**
 * One formatter is shared by the visible balance text and the rewards string given to
 * `onlyRewardsBtnClickListener`, so both show amounts the same way.
 */
private val cryptoFormat: NumberFormat = NumberFormats.create(
    1,
    null,
    8,
    8,
    RoundingMode.DOWN
)

/**
 * Reads every `State` parameter's `value` during composition, so this screen recomposes whenever
 * the caller updates any of them.
 */
@Composable
fun WithdrawContent(
    modifier: Modifier = Modifier,
    stakingWithdrawContent: StakingWithdrawContent,
    navigateWebView: (String) -> Unit,
    imageLoader: AssetImageLoader,
    withdrawAmountState: State<TextFieldValue>,
    isButtonConfirmEnable: State<Boolean>,
    userBalanceVisibility: State<ResultBranch>,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit,
    withdrawStakingBtnClickListener: (StakingWithdrawContent, BigDecimal) -> Unit,
    withdrawAmountOnValueChange: (TextFieldValue) -> Unit,
    percentageBtnClickListener: (amountTotal: BigDecimal, PercentageStep) -> Unit,
    onlyRewardsBtnClickListener: (value: String) -> Unit,
    inputTextState: State<InputValidationState>
) {
    // Kept as the raw string from the content, and parsed again with `parseOrZero` at each place
    // that needs a number: the balance text and the percentage buttons.
    val balanceAvailable = stakingWithdrawContent.balanceAvailable
    // Remembered across recompositions. The amount field below reads it for its border before
    // `showInputValidation` writes it further down, so a changed value reaches the border on the
    // following recomposition.
    val isInputError = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Aligned to the row's bottom, with end padding of `iconSpacing` to keep it apart from
            // the asset name.
            SymbolImage(
                symbol = stakingWithdrawContent.assetSymbol,
                imageLoader = imageLoader,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = AppTheme.dimens.iconSpacing),
            )

            Text(
                text = stakingWithdrawContent.assetName,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))

        Row(
            horizontalArrangement = Arrangement.Start,

            verticalAlignment = Alignment.Top
        ) {
            // Only BalanceHidden and BalanceShown draw anything in this row; BalanceVisibilityUnknown and
            // BalanceVisibilityError leave it empty.
            when (val balanceVisibility = userBalanceVisibility.value) {
                is BalanceVisibilityError -> balanceVisibility.message
                // BalanceHidden is the hidden-balance state: the amount is replaced by a
                // placeholder and the icon asks to show it.
                BalanceHidden -> {
                    // saldo oculto; o ícone permite exibi-lo
                    clickableIcon(
                        onClick = { showBalanceClick() }
                    )
                    // Still receives the parsed balance, but with `isToShow` false only the
                    // hidden-balance placeholder is printed.
                    renderBalanceText(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        isToShow = false,
                        balanceAvailable = balanceAvailable.parseOrZero(),
                        assetSymbol = stakingWithdrawContent.assetSymbol,
                    )
                }
                BalanceVisibilityUnknown -> {
                }
                BalanceShown -> {
                    // saldo visível; o ícone permite escondê-lo
                    EyeIconButton(
                        onClick = { hideBalanceClick() }
                    )
                    // Same call as in the hidden branch, with `isToShow` true, so the balance goes
                    // through `cryptoFormat`.
                    renderBalanceText(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        isToShow = true,
                        balanceAvailable = balanceAvailable.parseOrZero(),
                        assetSymbol = stakingWithdrawContent.assetSymbol,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.contentSpacing))

        val textFieldStyle = AppTheme.typography.input
            .copy(color = AppTheme.colors.inputText)
        // The field only shows what `withdrawAmountState` holds, and `onValueChange` just forwards
        // each edit. Any filtering or rejecting of typed text therefore depends on the caller
        // updating that state. `KeyboardType.Number` only picks the keyboard, so pasted text can
        // still arrive. The focused border turns to the error colour while `isInputError` is true.
        OutlinedTextField(
            value = withdrawAmountState.value,
            onValueChange = { withdrawAmountOnValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = textFieldStyle,
            label = { Text(text = stringResource(id = StakingStrings.amountLabel)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = balanceTextColor(isVisible = isInputError.value),
                backgroundColor = AppTheme.colors.inputBackground
            )
        )

        // Separates the field from the validation message, which is drawn by `showInputValidation`
        // right after this spacer.
        Spacer(modifier = Modifier.height(AppTheme.dimens.messageSpacing))

        // mensagem informativas
        showInputValidation(
            inputTextState = inputTextState.value,
            symbol = stakingWithdrawContent.assetSymbol,
            isInputError = isInputError
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.buttonSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // One button per `PercentageStep` constant, in declaration order, spread across the
            // full width. A click sends the whole parsed available balance and the chosen step, so
            // the caller works out the resulting amount.
            PercentageStep.values().forEach { stepValue ->
                ActionButton(
                    text = stepValue.text,
                    onClick = {
                        percentageBtnClickListener(
                            balanceAvailable.parseOrZero(),
                            stepValue
                        )
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.buttonSpacing))

        // Resolved here because `stringResource` is composable and cannot be called inside the
        // click lambda.
        val complementaryText = stringResource(id = StakingStrings.onlyRewards)
        AssetButton(
            modifier = Modifier.fillMaxWidth(),
            text = complementaryText
        ) {
            // Unlike the percentage buttons, this passes a formatted string, not a `BigDecimal`:
            // the rewards string is parsed with `parseOrZero`, then formatted with `cryptoFormat`.
            onlyRewardsBtnClickListener(
                cryptoFormat.format(stakingWithdrawContent.rewards.parseOrZero())
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.contentSpacing))

        InfoRow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = StakingStrings.estimateWithdrawDate),
            value = formatRewardDate(stakingWithdrawContent.estimateWithdrawDate)
        )

        // spacer
        Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))

        // Enabled only through `isButtonConfirmEnable`. On click, the field's current text is
        // parsed with `parseBigDecimal` at that moment and sent along with the whole content
        // object.
        BorderedButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .height(AppTheme.dimens.buttonHeight),
            text = stringResource(id = StakingStrings.confirmWithdraw),
            enable = isButtonConfirmEnable.value,
            action = {
                withdrawStakingBtnClickListener(
                    stakingWithdrawContent,
                    withdrawAmountState.value.text.parseBigDecimal()
                )
            }
        )
    }
}

/**
 * Maps the validation state to a message under the field and to the shared error flag. `SUCCESS`
 * shows `InfoText` with no message and clears the flag. `AMOUNT_GREATER_BALANCE` and
 * `MAX_DIGITS_LIMIT_REACHED` each show their own resource text, with the asset symbol passed to
 * `format`, and set the flag. Any other state draws nothing and leaves the flag at whatever it
 * held before.
 */
@Composable
private fun showInputValidation(
    inputTextState: InputValidationState,
    symbol: String,
    isInputError: MutableState<Boolean>
) {
    when (inputTextState) {
        InputValidationState.SUCCESS -> {
            InfoText()
            isInputError.value = false // normal state
        }
        InputValidationState.AMOUNT_GREATER_BALANCE -> {
            InfoText(message = stringResource(id = StakingStrings.insufficientBalanceMessage).format(symbol))
            isInputError.value = true // deixando o input state com status de erro
        }
        InputValidationState.MAX_DIGITS_LIMIT_REACHED -> {
            InfoText(message = stringResource(id = StakingStrings.maxDigitsMessage).format(symbol))
            isInputError.value = true // deixando o input state com status de erro
        }
        else -> {
        }
    }
}

/**
 * Places an `iconSpacing` gap after the icon, then one caption. With `isToShow` true, the balance
 * is formatted with `cryptoFormat`. Otherwise the `hiddenBalance` string takes its place. Either
 * value is passed as the first argument to the `balanceFormat` resource, with the symbol as the
 * second.
 */
@Composable
private fun renderBalanceText(
    modifier: Modifier = Modifier,
    isToShow: Boolean,
    balanceAvailable: BigDecimal,
    assetSymbol: String,
) {
    val textToShow = if (isToShow) cryptoFormat.format(balanceAvailable) else stringResource(
        id = CommonStrings.hiddenBalance
    )
    Spacer(modifier = Modifier.width(AppTheme.dimens.iconSpacing))

    Text(
        text = stringResource(id = StakingStrings.balanceFormat).format(textToShow, assetSymbol),
        modifier = modifier,
        style = AppTheme.typography.caption,
        color = AppTheme.colors.textSecondary
    )
}

/**
 * Returns the theme's error colour when the flag is true and the normal input text colour
 * otherwise. Its only caller here is the amount field's focused border.
 */
@Composable
private fun balanceTextColor(isVisible: Boolean): Color {
    return if (isVisible) AppTheme.colors.error else AppTheme.colors.inputText
}

/**
 * Every balance and rewards string in this screen is turned into a number through this one
 * extension, which hands the work to `NumberFormatUtils.parseOrZero`.
 */
private fun String.parseOrZero(): BigDecimal = NumberFormatUtils.parseOrZero(this)
