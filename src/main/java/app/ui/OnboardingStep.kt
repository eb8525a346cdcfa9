package app.ui

/** The steps of the home onboarding card that open a flow when clicked. */
enum class OnboardingStep {
    FIRST_DEPOSIT_STEP,
    FIRST_PURCHASE_STEP,
    MGM_STEP,
}
