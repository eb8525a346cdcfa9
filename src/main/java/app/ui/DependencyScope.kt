package app.ui

/** The Koin scope that definition lambdas receive (`scope.get(KClass, qualifier, parameters)`). */
typealias DependencyScope = org.koin.core.scope.Scope
