package app.ui

/** Koin's scope and definition parameters, under the short names that the bean factories use. */
typealias ape = org.koin.core.scope.Scope
typealias aoY = org.koin.core.parameter.ParametersHolder
