package app.ui

/** Parameters handed to a definition lambda: Koin's parameters holder. */
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
