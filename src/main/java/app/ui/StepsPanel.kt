package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The home onboarding card of [ComposeStateView]: its title and subtitle, a button for each open
 * step (flagOne: the first deposit, flagTwo: the first purchase) and a close button.
 */
@Composable
internal fun StepsPanel(
    flagOne: MutableState<Boolean>,
    flagTwo: MutableState<Boolean>,
    titleText: MutableState<String>,
    subtitleText: MutableState<String>,
    onItemSelected: (OnboardingStep) -> Unit,
    onDismiss: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Text(titleText.value)
        Text(subtitleText.value)
        if (flagOne.value) {
            TextButton(onClick = { onItemSelected(OnboardingStep.FIRST_DEPOSIT_STEP) }) {
                Text(stringResource(R.string.home_onboarding_deposit_step))
            }
        }
        if (flagTwo.value) {
            TextButton(onClick = { onItemSelected(OnboardingStep.FIRST_PURCHASE_STEP) }) {
                Text(stringResource(R.string.home_onboarding_purchase_step))
            }
        }
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.home_onboarding_close))
        }
    }
}
