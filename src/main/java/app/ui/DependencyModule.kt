package app.ui

/** The module type built by createModule and dependencyModule: Koin's module. */
typealias DependencyModule = org.koin.core.module.Module
