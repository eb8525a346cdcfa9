package app.ui

import java.lang.reflect.InvocationTargetException

/**
 * Generic Dispatcher factory.
 */
interface DispatcherFactory {

    /**
     * Defines priority for Dispatcher loading.
     */
    val loadPriority: Int

    /**
     * Provides message for an error while loading the Dispatcher.
     */
    fun hintOnError(): String

    /**
     * Creates a Dispatcher.
     * [allFactories]: list of factories available.
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createDispatcher(allFactories: List<DispatcherFactory>): Dispatcher

}
