package app.ui

/** A definition as the module files build it (scope qualifier, type, qualifier, lambda, kind, secondary types): Koin's. */
typealias DefinitionNode<T> = org.koin.core.definition.BeanDefinition<T>
