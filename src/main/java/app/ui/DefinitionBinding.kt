package app.ui

/** A definition declared in a module, with its instance factory: Koin's definition handle. */
typealias DefinitionBinding<R> = org.koin.core.definition.KoinDefinition<R>
