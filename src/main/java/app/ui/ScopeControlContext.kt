package app.ui

/** The scope a definition lambda resolves its dependencies from: Koin's scope. */
typealias ScopeControlContext = org.koin.core.scope.Scope
