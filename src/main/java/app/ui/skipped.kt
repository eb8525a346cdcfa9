/*
 * A step-click callback that does nothing with the given step.
 */
package app.ui

object skipped : (OnboardingStep) -> Unit {

    override fun invoke(
        step: OnboardingStep
    ) {
    }
}
