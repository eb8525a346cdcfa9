package app.ui

/** A single-kind instance factory (one instance per container): Koin's. */
typealias SingletonInstanceProvider<T> = org.koin.core.instance.SingleInstanceFactory<T>
