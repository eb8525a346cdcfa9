/*
 * Shows a loading indicator: a Lottie animation that loops forever, with an optional centered text
 * label beneath it. LabeledColumn stacks AnimatedProgress and the label in a column, spaced by the
 * theme and centered both ways. inverseMode selects both the animation resource and the label
 * color, so the two always change together. AnimatedProgress loads the composition from a raw
 * resource and drives its progress with animateLottieCompositionAsState. The preview draws the
 * column at full size with default arguments, which hides the label.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LabeledColumn(modifier: Modifier = Modifier,
                  inverseMode: Boolean = false,
                  showLabel: Boolean = false,
                  label: String = HiddenStrings.decodeString(6179)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Theme.currentUser().spacing(), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedProgress(inverseMode)
        // The label is left out unless showLabel is set, so the default label text only appears
        // when a caller asks for it.
        if (showLabel) {
            val style = Theme.currentColors().labelStyle()
            val statusColor = if (inverseMode) {
                Theme.currentSession().inverseTextColor()
            } else {
                Theme.currentSession().textColor()
            }
            Text(
                text = label,
                style = style,
                color = statusColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Animated progress indicator — endlessly looping Lottie animation,
// with a separate animation for inverse mode
// ---------------------------------------------------------------------------
@Composable
private fun AnimatedProgress(
    inverseMode: Boolean = false
) {
    // The result's value stays null while the raw resource loads, and both calls below receive
    // that null until loading finishes.
    val optionalComposition = rememberLottieComposition(
        spec = RawRes(if (inverseMode) R.raw.animation_inverse else R.raw.animation_normal),
    )
    // With IterateForever the progress keeps cycling for as long as this composable stays in the
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = optionalComposition.value,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = optionalComposition.value,
        progress = { progress },
    )
}

@Preview
@Composable
private fun Preview() = AppTheme(paletteFor(false)) {
    LabeledColumn(modifier = Modifier.fillMaxSize())
}
