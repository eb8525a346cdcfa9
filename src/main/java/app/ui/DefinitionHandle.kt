package app.ui

/** A definition declared in a module, returned by the DSL: Koin's definition handle. */
typealias DefinitionHandle<R> = org.koin.core.definition.KoinDefinition<R>
