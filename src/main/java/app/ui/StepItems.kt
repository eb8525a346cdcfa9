/*
 * Adds three onboarding rows to a lazy list, for account activated, deposit and purchase, all
 * sharing one modifier and the current step.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class StepItems(

    private val minimumHeightStateModifier: Modifier,
    private val currentStep: OnboardingStep,
    private val hasDeposit: MutableState<Boolean>,
    private val onStepButtonClick: (OnboardingStep) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) {
        // The activated row receives neither the click callback nor the deposit flag.
        scope.item {
            AccountActivatedStep(
                minimumHeightStateModifier = minimumHeightStateModifier,
                currentStep = currentStep
            )
        }

        // hasDeposit.value is read inside each row's composable lambda, so a change to that state
        // recomposes the deposit and purchase rows.
        scope.item {
            DepositStep(
                minimumHeightStateModifier = minimumHeightStateModifier,
                currentStep = currentStep,
                hasDeposit = hasDeposit.value,
                onButtonClick = onStepButtonClick
            )
        }

        scope.item {
            PurchaseStep(
                minimumHeightStateModifier = minimumHeightStateModifier,
                currentStep = currentStep,
                hasDeposit = hasDeposit.value,
                onButtonClick = onStepButtonClick
            )
        }
    }
}
