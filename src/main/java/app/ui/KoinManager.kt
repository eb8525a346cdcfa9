/*
 * Keeps one process-wide DependencyContainer and the KoinAppBuilder it came from, and sends module
 * loading and unloading to that container. attach and subscribe install an application under this
 * object's lock, and setApplication refuses a second one until clear resets koinInstance. Module
 * calls go through getInstance, so they throw IllegalStateException when nothing is installed.
 */
package app.ui

import org.koin.core.error.KoinAppAlreadyStartedException

object KoinManager : StepNavigator {
    /**
     * Non-null means an application is installed; setApplication checks this field, not
     * koinApplication.
     */
    private var koinInstance: DependencyContainer? = null
    private var koinApplication: KoinAppBuilder? = null

    // Callers hold the lock on this object.
    private fun setApplication(application: KoinAppBuilder) {
        if (koinInstance != null) {
            throw KoinAppAlreadyStartedException(decodeString(14329))
        }
        koinApplication = application
        koinInstance = application.koin
    }

    fun getApplicationOrNull(): KoinAppBuilder? {
        return koinApplication
    }

    override fun attach(application: KoinAppBuilder): KoinAppBuilder {
        return synchronized(this) {
            setApplication(application)
            application.close()
            application
        }
    }

    override fun getInstanceOrNull(): DependencyContainer? {
        return koinInstance
    }

    override fun getInstance(): DependencyContainer {
        return getInstanceOrNull() ?: throw IllegalStateException(decodeString(14330).toString())
    }

    override fun subscribe(function: (KoinAppBuilder) -> Unit): KoinAppBuilder {
        return synchronized(this) {
            val application = KoinAppBuilder.create()
            setApplication(application)
            function(application)
            // Closes the builder only after the callback has configured it, then returns that same
            // instance.
            application.close()
            application
        }
    }

    override fun addItems(list: List<Module>) {
        synchronized(this) {
            // Both addItems and addItem hand their modules to unloadModules.
            getInstance().unloadModules(list)
        }
    }

    override fun addItem(module: Module) {
        synchronized(this) {
            getInstance().unloadModules(listOf(module))
        }
    }

    override fun addItemsAnimated(list: List<Module>, createEagerInstances: Boolean) {
        synchronized(this) {
            getInstance().loadModules(list, createEagerInstances = createEagerInstances)
        }
    }

    override fun addItemAnimated(module: Module, createEagerInstances: Boolean) {
        synchronized(this) {
            getInstance().loadModules(listOf(module), createEagerInstances = createEagerInstances)
        }
    }

    /**
     * Leaves koinApplication set, so getApplicationOrNull still returns the old application
     * afterwards.
     */
    override fun clear() {
        synchronized(this) {
            getInstanceOrNull()?.closeAll()
            koinInstance = null
        }
    }
}
