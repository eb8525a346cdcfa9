/*
 * Hosts the Compose StepsPanel inside a classic Android View, themed by night mode. Callers push
 * values through setState and the two listener setters. The flags and texts are Compose mutable
 * states, so setState recomposes the panel. The listeners are plain fields read when Content
 * composes, and reassigning one does not itself trigger recomposition.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * 步骤检查视图
 *
 */
class ComposeStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val flagOne = mutableStateOf(false)
    private val flagTwo = mutableStateOf(false)
    /**
     * Title and subtitle start from the same decoded string until setState replaces them.
     */
    private var titleText = mutableStateOf(HiddenStrings.decodeString(10182))
    private var subtitleText = mutableStateOf(HiddenStrings.decodeString(10182))

    private var onItemSelected: (OnboardingStep) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    @Composable
    override fun Content() {
        val context = this.context
        // The palette is chosen from BiometricHelper.isNightMode for this view's context.
        AppTheme(
                palette = ThemeProvider.forNightMode(BiometricHelper.isNightMode(context))
        ) {
            StepsPanel(
                    flagOne = flagOne,
                    flagTwo = flagTwo,
                    titleText = titleText,
                    subtitleText = subtitleText,
                    onItemSelected = onItemSelected,
                    onDismiss = onDismiss
            )
        }
    }

    /**
     * Each write goes to a Compose state holder, so StepsPanel recomposes with the new flags and
     * texts.
     */
    fun setState(flagOneOn: Boolean, flagTwoOn: Boolean, title: String, subtitle: String) {
        flagOne.value = flagOneOn
        flagTwo.value = flagTwoOn
        titleText.value = title
        subtitleText.value = subtitle
    }

    fun setOnItemSelected(onItemSelected: (OnboardingStep) -> Unit) {
        this.onItemSelected = onItemSelected
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
}
