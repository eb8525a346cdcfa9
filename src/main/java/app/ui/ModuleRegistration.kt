package app.ui

/** A definition registered in a module together with its instance factory. */
typealias ModuleRegistration<R> = org.koin.core.definition.KoinDefinition<R>
