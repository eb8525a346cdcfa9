package app.ui

/** A definition (scope qualifier, type, qualifier, lambda, kind, secondary types): Koin's bean definition. */
typealias DefinitionSpec<T> = org.koin.core.definition.BeanDefinition<T>
