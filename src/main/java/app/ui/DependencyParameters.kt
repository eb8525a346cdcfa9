package app.ui

/** Parameters handed to a view model's definition: Koin's parameters holder. */
typealias DependencyParameters = org.koin.core.parameter.ParametersHolder
