/*
 * Shows a signed amount as a tinted icon followed by formatted text in one row, plus a preview
 * grid of sample calls. The sign of value picks the colour and icon, unless the balance is hidden;
 * then the neutral colour and default icon stay and the number is replaced by the hidden-balance
 * string. Colours, sizes and text style all come from LocalAccessors, so the same call can render
 * differently per session or user.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Prefix and suffix wrap whatever text is shown, the hidden-balance string included, and the two
 * decimal lengths go straight to the number formatter.
 */
@Composable
fun AmountWithIcon(
    modifier: Modifier = Modifier,
    value: Double,
    prefix: String = StringTable.decodeString(6756),
    suffix: String = StringTable.decodeString(6756),
    minDecimalLength: Int = 2,
    maxDecimalLength: Int = 2,
    isHiddenBalance: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Positive and negative amounts get their own colour; a hidden balance keeps the neutral look
        var iconRes = DrawableIds.DEFAULT_ICON
        // Neutral is the fallback for zero, for a hidden balance and for NaN, since both
        // comparisons below are false for NaN.
        var fillColor = LocalAccessors.currentSession.neutralAmountColor()
        if (!isHiddenBalance) {
            if (value > 0.0) {
                fillColor = LocalAccessors.currentSession.positiveAmountColor()
            } else if (value < 0.0) {
                fillColor = LocalAccessors.currentSession.negativeAmountColor()
                // Only negative values change the icon; positive values keep the default icon and
                // only change colour.
                iconRes = DrawableIds.NEGATIVE_ICON
            }
        }
        // A null content description leaves the icon decorative, so the amount is conveyed by the
        // text alone.
        Icon(
            painterResource(iconRes),
            null,
            tint = fillColor,
            modifier = Modifier.size(LocalAccessors.currentUser.iconSize())
        )
        Spacer(modifier = Modifier.width(LocalAccessors.currentUser.iconSpacing()))
        // The number is formatted even when the balance is hidden; in that case the result is
        // simply not used.
        val formatted = NumberFormats2.formatNumber(
            value,
            NumberFormats2.minIntegerDigits,
            null,
            minDecimalLength,
            maxDecimalLength,
            null
        )
        Text(
            text = prefix + (if (isHiddenBalance) stringResource(StringIds.hiddenBalance) else formatted) + suffix,
            color = fillColor,
            style = LocalAccessors.currentColors.amountTextStyle()
        )
    }
}


/**
 * Previews zero, positive and negative values, each plain, with a prefix, with a suffix and
 * hidden.
 */
@Composable
@Preview
fun AmountSamples() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AmountWithIcon(value = 0.0)
        AmountWithIcon(value = 1.0)
        AmountWithIcon(value = -1.0)
        AmountWithIcon(value = 0.0, prefix = StringTable.decodeString(6768))
        AmountWithIcon(value = 1.0, prefix = StringTable.decodeString(6769))
        AmountWithIcon(value = -1.0, prefix = StringTable.decodeString(6770))
        AmountWithIcon(value = 0.0, suffix = StringTable.decodeString(6771))
        AmountWithIcon(value = 1.0, suffix = StringTable.decodeString(6772))
        AmountWithIcon(value = -1.0, suffix = StringTable.decodeString(6773))
        AmountWithIcon(value = 0.0, isHiddenBalance = true, suffix = StringTable.decodeString(6774))
        AmountWithIcon(value = 1.0, isHiddenBalance = true, prefix = StringTable.decodeString(6775))
        // A hidden negative value still shows the neutral colour and the default icon.
        AmountWithIcon(value = -1.0, isHiddenBalance = true)
    }
}
