package app.ui

/** Parameters handed to a definition lambda: Koin's parameters holder. */
typealias DefinitionParameterList = org.koin.core.parameter.ParametersHolder
