package app.ui

/**
 * What the home tab shows besides the balance: the subtitle, the onboarding steps and the texts
 * the banners show on failure.
 */
data class HomeContent(
    val subtitle: String,
    val depositStep: Boolean,
    val purchaseStep: Boolean,
    val mgmStep: Boolean,
    val currentStep: OnboardingStep,
    val showOnboarding: Boolean,
    val bannersError: String,
    val overviewError: String
)
