/*
 * Dispatcher factory with load priority -1 that ignores the list and returns a new
 * DispatcherImpl(null).
 */
package app.ui

object DefaultDispatcherFactory : DispatcherFactory {

    override fun getLoadPriority(): Int = -1

    override fun createDispatcher(allFactories: List<DispatcherFactory>): Dispatcher {
        return DispatcherImpl(null)
    }
}
