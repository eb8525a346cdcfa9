package app.ui

import org.koin.core.annotation.KoinInternalApi

/** A singleton-kind instance factory (one shared instance): Koin's. */
typealias SingletonProvider<T> = org.koin.core.instance.SingleInstanceFactory<T>

/** Queues a singleton for creation when its module is created at start. */
@OptIn(KoinInternalApi::class)
fun DependencyModule.addEagerSingleton(factory: SingletonProvider<*>) = prepareForCreationAtStart(factory)
