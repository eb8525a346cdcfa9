package app.ui

/** Parameters handed to a definition lambda: Koin's parameters holder. */
typealias ParametersHolder2 = org.koin.core.parameter.ParametersHolder
