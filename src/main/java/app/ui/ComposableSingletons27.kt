/*
 * Holds ready-made composable lambdas that are built once and reused as screen content. The text
 * and icon pieces take their style, color, size and shape from AppTheme2 and their strings and
 * icon from resources. The divider lambdas paint whatever Brush the caller passes. The
 * TwoStepScreen lambdas each hand the screen an activation state and an InvalidCodeEvent wrapped
 * in new MutableStateFlows, with empty callbacks, so the shown state never changes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow

internal object ComposableSingletons27 {
    val titleText: @Composable () -> Unit = {
        val style = AppTheme2.typography.titleStyle
        Text(stringResource(AlertStrings.title), color = AppTheme2.colors.titleColor, style = style)
    }

    /**
     * The RowScope receiver means this can only be called as a Row's content. The icon has a null
     * contentDescription, so only the label carries text for accessibility.
     */
    val iconTextRow: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(DrawableRes.rowIcon), contentDescription = null, tint = AppTheme2.colors.accentColor)
        val style = AppTheme2.typography.labelStyle
        Text(stringResource(AlertStrings.iconRowLabel), color = AppTheme2.colors.accentColor, style = style)
    }

    /**
     * Padding comes before clip and background, so the horizontal inset narrows the painted bar
     * instead of leaving a filled margin. Clip before background rounds the brush fill.
     */
    val dividerLarge: @Composable (Brush) -> Unit = { brush ->
        Spacer(
            Modifier.height(AppTheme2.dimens.spacingLarge)
                .fillMaxWidth()
                .padding(horizontal = AppTheme2.dimens.spacingSmall)
                .clip(RoundedCornerShape(AppTheme2.dimens.cornerRadius))
                .background(brush)
        )
    }

    /**
     * Uses the same modifier chain as dividerLarge, but with a smaller height and a wider inset.
     */
    val dividerSmall: @Composable (Brush) -> Unit = { brush ->
        Spacer(
            Modifier.height(AppTheme2.dimens.spacingSmall)
                .fillMaxWidth()
                .padding(horizontal = AppTheme2.dimens.spacingMedium)
                .clip(RoundedCornerShape(AppTheme2.dimens.cornerRadius))
                .background(brush)
        )
    }

    // FlowStep driven by fixed state flows, with no-op callbacks
    val fieldPreview: @Composable () -> Unit = {
        TwoStepScreen(MutableStateFlow(ActivationSuccess(HiddenStrings.decodeString(13037))), MutableStateFlow(InvalidCodeEvent), {
        }, { token ->
        }, { code ->
        })
    }

    /**
     * Shows the screen in its failed activation state.
     */
    val fieldPreviewAlt: @Composable () -> Unit = {
        TwoStepScreen(MutableStateFlow(ActivationFailed), MutableStateFlow(InvalidCodeEvent), {
        }, { token ->
        }, { code ->
        })
    }

    /**
     * Shows the screen in its loading state.
     */
    val fieldPreviewLoading: @Composable () -> Unit = {
        TwoStepScreen(MutableStateFlow(ActivationLoading), MutableStateFlow(InvalidCodeEvent), {
        }, { token ->
        }, { code ->
        })
    }

    /**
     * Same as fieldPreview, but ActivationSuccess carries a different decoded message.
     */
    val fieldPreviewSuccessAlt: @Composable () -> Unit = {
        TwoStepScreen(MutableStateFlow(ActivationSuccess(HiddenStrings.decodeString(45980))), MutableStateFlow(InvalidCodeEvent), {
        }, { token ->
        }, { code ->
        })
    }
}
