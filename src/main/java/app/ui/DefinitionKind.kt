package app.ui

/** Kind of a definition (Singleton, Factory, Scoped): Koin's kind. */
typealias DefinitionKind = org.koin.core.definition.Kind
