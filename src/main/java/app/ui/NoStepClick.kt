/*
 * A step-click callback that ignores the given OnboardingStep entirely.
 */
package app.ui

object NoStepClick : (OnboardingStep) -> Unit {

    override fun invoke(
        step: OnboardingStep
    ) {
    }
}
