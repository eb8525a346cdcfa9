package app.ui

/**
 * As a data object it prints as StakingLink and has consistent equals and hashCode.
 */
data object StakingLink : DeepLink()
