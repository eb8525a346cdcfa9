/*
 * Lays out one amount-limit period as Compose UI. PeriodTimeItem draws a title row with an
 * optional label and a description, then hands the period's value, its analysis flag and the
 * navigation callback on to AmountItem. That one flag controls two things on screen: whether the
 * label appears and whether the edit button is enabled. A private preview draws both sample states
 * in the light theme, each followed by a standalone amount row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/** Preview of the limit items inside the light app theme. */
@AppPreviews
@Composable
private fun LimitPreview() {
    AppTheme(appColors(false)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Each PeriodTimeItem already ends with its own AmountItem, so the standalone
            // AmountItem calls below add a second amount row under each period.
            PeriodTimeItem(limitTypeUiModel = PeriodTimeState.POPULATED, navigateToAmount = {})
            AmountItem(formattedValue = "₹1,500", inAnalysis = false, navigateToAmount = {})
            PeriodTimeItem(limitTypeUiModel = PeriodTimeState.FIRST_USE, navigateToAmount = {})
            AmountItem(formattedValue = "₹10,000", inAnalysis = false, navigateToAmount = {})
        }
    }
}

/** The preview's samples: a period in analysis, and one used for the first time. */
private val PeriodTimeState.Companion.POPULATED
    get() = PeriodTimeState("POPULATED", "POPULATED", "POPULATED", "₹1,500", true)
/**
 * FIRST_USE passes only four arguments, so its fifth constructor parameter takes the default
 * declared on PeriodTimeState.
 */
private val PeriodTimeState.Companion.FIRST_USE
    get() = PeriodTimeState("FIRST_USE", "FIRST_USE", "FIRST_USE", "₹10,000")

/**
 * Title row with an optional label while in analysis, followed by the
 * description and the [AmountItem] row.
 */
@Composable
fun PeriodTimeItem(
    limitTypeUiModel: PeriodTimeState,
    navigateToAmount: () -> Unit,
) {
    // SpaceBetween pushes the label to the far end of the row from the title. Top alignment keeps
    // a taller label from shifting the title down.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = limitTypeUiModel.timeText,
            color = ThemeTokens.colors.textPrimary,
            style = ThemeTokens.typography.title,
        )
        // When timeInAnalysis is false, no label is drawn and the title is the only child of the
        // row.
        if (limitTypeUiModel.timeInAnalysis) {
            // A null analysisText falls back to a string looked up in StringTable rather than
            // passing null to the label.
            KeyItemLabel.draw(
                label = limitTypeUiModel.analysisText ?: StringTable.decodeString(1912),
                colorProvider = ThemeColors,
            )
        }
    }
    // This Spacer and the calls after it are emitted into whatever layout calls PeriodTimeItem, so
    // the caller's container decides how they stack.
    Spacer(modifier = Modifier.height(ThemeTokens.spacing.textGap))
    Text(
        text = limitTypeUiModel.timePeriod,
        color = ThemeTokens.colors.textSecondary,
        style = ThemeTokens.typography.body,
    )
    Spacer(modifier = Modifier.height(ThemeTokens.spacing.sectionGap))
    // The flag that shows the label is passed as inAnalysis, so the edit button is disabled
    // exactly while the label is visible.
    AmountItem(
        formattedValue = limitTypeUiModel.timeValue,
        inAnalysis = limitTypeUiModel.timeInAnalysis,
        navigateToAmount = navigateToAmount,
    )
}

/**
 * A caption and [formattedValue] next to a button that calls
 * [navigateToAmount]; the button is disabled while [inAnalysis].
 */
@Composable
private fun AmountItem(
    formattedValue: String,
    inAnalysis: Boolean,
    navigateToAmount: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ThemeTokens.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the button does not need, so a long value
        // does not push the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ThemeTokens.spacing.textGap),
        ) {
            // The caption is looked up from StringTable, while the button text below comes from a
            // string resource.
            val value = StringTable.decodeString(1920)
            Text(
                text = value,
                color = ThemeTokens.colors.textPrimary,
                style = ThemeTokens.typography.label,
            )
            Text(
                text = formattedValue,
                color = ThemeTokens.colors.textSecondary,
                style = ThemeTokens.typography.body,
            )
        }
        AppButton(
            text = stringResource(StringRes.editAmount),
            size = ButtonSize.SMALL,
            variant = ButtonVariant.TERTIARY,
            colors = DefaultButtonColors,
            enabled = !inAnalysis,
            iconRight = ImageVector.vectorResource(DrawableIds.navigateIcon),
            onClick = { navigateToAmount() },
        )
    }
}
