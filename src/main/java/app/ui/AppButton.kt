/*
 * Draws the app's themed push button: a Material Button with a border, an icon slot on each side
 * of a text label, and colors chosen per ButtonVariant and per pressed and enabled state. The main
 * AppButton remembers an interaction source, reads the pressed state from it, and passes that
 * state, the enabled flag and the variant to backgroundColor, borderColor and contentColor, which
 * dim their theme colors through stateAlpha. The first overload renames its arguments and forwards
 * them, turning style into the width value and type into the variant. The three top-level DpValue
 * constants each hold AppButtonDefaults.DEFAULT_WIDTH.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/** The default width behavior, as screens pass it to [AppButton]'s colors. */
val DefaultButtonColors: DpValue = AppButtonDefaults.DEFAULT_WIDTH

/** The default width behavior, as screens pass it to [AppButton]'s style. */
val DefaultButtonStyle: DpValue = AppButtonDefaults.DEFAULT_WIDTH

/** The default width behavior, as screens pass it to [AppButton]'s colors for a primary button. */
val PrimaryButtonColors: DpValue = AppButtonDefaults.DEFAULT_WIDTH

/**
 * [AppButton] as screens call it with the width behavior named style, the variant named type and
 * the click under other names.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ComponentSize = ComponentSize.SMALL,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    type: ButtonVariant = variant,
    style: DpValue,
    enabled: Boolean = true,
    onClickListener: () -> Unit = {},
    onIconButtonClick: () -> Unit = onClickListener,
    onClick: () -> Unit = onIconButtonClick
) = AppButton(modifier = modifier, text = text, size = size, variant = type, colors = style, enabled = enabled, onClick = onClick)

/**
 * Builds the button from theme tokens. Despite its name, colors is a width value and goes only to
 * fillMaxWidthDp. The actual colors come from the private helpers, which are recomputed whenever
 * the pressed state changes.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ComponentSize = ComponentSize.SMALL,
    variant: ButtonVariant = ButtonVariant.PRIMARY,
    colors: DpValue = AppButtonDefaults.DEFAULT_WIDTH,
    enabled: Boolean = true,
    iconLeft: ImageVector? = null,
    iconRight: ImageVector? = null,
    onClick: () -> Unit = {}
) {
    val buttonAppearance = variant
    val isEnabled = enabled
    // The source is remembered so it survives recomposition. It is also handed to Button, so that
    // presses on the Button reach collectIsPressedAsState and cause a recomposition with new
    // colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val containerColor = backgroundColor(isPressed, isEnabled, buttonAppearance)
    // This shadows the parameter. The width from colors is applied after the caller's
    // modifiers.
    val modifier = modifier
        .fillMaxWidthDp(colors)
        .defaultMinSize(minHeight = 1.dp)
    // All four slots get the same color, so Material's own disabled colors are never used. The
    // dimming for a disabled button comes from stateAlpha inside backgroundColor. The Text below
    // sets its color explicitly rather than taking it from these slots.
    val buttonColors = ButtonDefaults.buttonColors(
        contentColor = containerColor,
        backgroundColor = containerColor,
        disabledBackgroundColor = containerColor,
        disabledContentColor = containerColor
    )
    // The border width is the same in every state; only its color, from borderColor, changes when
    // the button is pressed or disabled.
    val strokeWidth = AppThemeTokens.sizes.borderWidth
    val strokeColor = borderColor(isPressed, isEnabled, buttonAppearance)
    val border = BorderStroke(strokeWidth, strokeColor)
    // One value pads all four sides of the content.
    val contentPadding = PaddingValues(AppThemeTokens.spacing.paddingInset)
    val shape = RoundedCornerShape(AppThemeTokens.corners.buttonCorner)
    // Elevation is zero in every state, so a press shows only as a change of background and border
    // color, not as a shadow.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        shape = shape,
        border = border,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        // iconLeft defaults to null and is passed to IconButton as it is, along with the size,
        // variant and enabled flag.
        val leftIconModifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(start = AppThemeTokens.spacing.iconGap)
        IconButton(
            size = size,
            buttonAppearance = buttonAppearance,
            isEnabled = isEnabled,
            imageVector = iconLeft,
            modifier = leftIconModifier
        )
        val paddingX = AppThemeTokens.spacing.iconGap
        // SMALL gets verticalSmall; any other ComponentSize falls through to verticalLarge.
        val paddingY = if (size == ComponentSize.SMALL) AppThemeTokens.spacing.verticalSmall else AppThemeTokens.spacing.verticalLarge
        val textModifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = paddingX, vertical = paddingY)
        val textColor = contentColor(isEnabled, buttonAppearance)
        // The same two-way split as paddingY: labelSmall for SMALL and labelLarge for every other
        // size.
        val textStyle =
            if (size == ComponentSize.SMALL) AppThemeTokens.typography.labelSmall else AppThemeTokens.typography.labelLarge
        Text(
            modifier = textModifier,
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle
        )
        val rightIconModifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = AppThemeTokens.spacing.iconGap)
        // Mirrors the left icon, with the gap padding on the end side instead of the start.
        IconButton(
            size = size,
            buttonAppearance = buttonAppearance,
            isEnabled = isEnabled,
            imageVector = iconRight,
            modifier = rightIconModifier
        )
    }
}

/**
 * Gives the label color. PRIMARY, SUCCESS and DANGER share the primary color, and SECONDARY and
 * TERTIARY share the secondary one. Both are scaled by stateAlpha, so a disabled label uses
 * opacity.disabled.
 */
@Composable
private fun contentColor(enabled: Boolean, buttonAppearance: ButtonVariant): Color {
    // The when must cover every ButtonVariant, so adding a variant forces a new branch here and in
    // the two helpers below.
    return when (buttonAppearance) {
        ButtonVariant.PRIMARY, ButtonVariant.SUCCESS, ButtonVariant.DANGER ->
            AppThemeTokens.colors.primary.withAlpha(stateAlpha(enabled))
        ButtonVariant.SECONDARY, ButtonVariant.TERTIARY ->
            AppThemeTokens.colors.secondary.withAlpha(stateAlpha(enabled))
    }
}

/**
 * While pressed, it returns the variant's on-color without any alpha. Otherwise it returns the
 * variant's background color scaled by stateAlpha. For example, an unpressed, disabled PRIMARY
 * button gets primaryBackground at opacity.disabled.
 */
@Composable
private fun backgroundColor(
    isPressed: Boolean,
    enabled: Boolean, buttonAppearance: ButtonVariant
) = when (buttonAppearance) {
    ButtonVariant.PRIMARY -> if (isPressed) AppThemeTokens.colors.onPrimary else AppThemeTokens.colors.primaryBackground.withAlpha(stateAlpha(enabled))
    ButtonVariant.SECONDARY -> if (isPressed) AppThemeTokens.colors.onSecondary else AppThemeTokens.colors.secondaryBackground.withAlpha(stateAlpha(enabled))
    // TERTIARY has the same background as SECONDARY; the two differ only in borderColor.
    ButtonVariant.TERTIARY -> if (isPressed) AppThemeTokens.colors.onSecondary else AppThemeTokens.colors.secondaryBackground.withAlpha(stateAlpha(enabled))
    ButtonVariant.SUCCESS -> if (isPressed) AppThemeTokens.colors.onSuccess else AppThemeTokens.colors.successBackground.withAlpha(stateAlpha(enabled))
    ButtonVariant.DANGER -> if (isPressed) AppThemeTokens.colors.onDanger else AppThemeTokens.colors.dangerBackground.withAlpha(stateAlpha(enabled))
}

// Alpha applied to colors for the enabled or disabled state.
@Composable
private fun stateAlpha(enabled: Boolean) =
    if (enabled) AppThemeTokens.opacity.enabled else AppThemeTokens.opacity.disabled


/**
 * The same pressed-or-dimmed pattern as backgroundColor. PRIMARY and SECONDARY share a border,
 * TERTIARY uses tertiaryBorder, and SUCCESS and DANGER switch to their Strong on-colors when
 * pressed.
 */
@Composable
private fun borderColor(isPressed: Boolean, enabled: Boolean, buttonAppearance: ButtonVariant) =
    when (buttonAppearance) {
        ButtonVariant.PRIMARY, ButtonVariant.SECONDARY -> if (isPressed) AppThemeTokens.colors.onPrimary else AppThemeTokens.colors.primaryBackground.withAlpha(stateAlpha(enabled))
        ButtonVariant.TERTIARY -> if (isPressed) AppThemeTokens.colors.onSecondary else AppThemeTokens.colors.tertiaryBorder.withAlpha(stateAlpha(enabled))
        ButtonVariant.SUCCESS -> if (isPressed) AppThemeTokens.colors.onSuccessStrong else AppThemeTokens.colors.successBackground.withAlpha(stateAlpha(enabled))
        ButtonVariant.DANGER -> if (isPressed) AppThemeTokens.colors.onDangerStrong else AppThemeTokens.colors.dangerBackground.withAlpha(stateAlpha(enabled))
    }

@Preview
@Composable
fun AppButtonPreview() {
    // Wraps the sample in AppTheme because the button reads every size, color and typography value
    // from AppThemeTokens.
    AppTheme(themeColors(false)) {
        SampleScreen()
    }
}

/** The content of [AppButtonPreview]: a button of each variant in each size. */
@Composable
private fun SampleScreen() {
    Column {
        // Sizes form the outer loop and variants the inner one, so the column stacks all five
        // variants for each size in turn, each labeled with its enum name.
        ComponentSize.values().forEach { size ->
            ButtonVariant.values().forEach { variant ->
                AppButton(text = variant.name, size = size, variant = variant)
            }
        }
    }
}
