package app.ui

/** A factory-kind instance factory (a new instance on every get): Koin's. */
typealias FactoryInstance<T> = org.koin.core.instance.FactoryInstanceFactory<T>
