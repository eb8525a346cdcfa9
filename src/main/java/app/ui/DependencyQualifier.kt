package app.ui

/** Qualifier that names one of several definitions of a type: Koin's qualifier. */
typealias DependencyQualifier = org.koin.core.qualifier.Qualifier
