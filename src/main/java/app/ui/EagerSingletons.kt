package app.ui

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** Queues a singleton for creation when its module is created at start. */
@OptIn(KoinInternalApi::class)
fun Module.addEagerSingleton(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
