package app.ui

/** The home crypto showcase while its items load: [ShowcasesSection] draws skeleton rows. */
data object ShowcaseLoading : StakingMarker
