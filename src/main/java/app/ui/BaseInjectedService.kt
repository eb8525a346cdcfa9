/*
 * Android Service base whose state is a lazily created service scope; refresh injects this
 * service, and onDestroy disposes the scope after the superclass teardown.
 */
package app.ui

import android.app.Service

abstract class BaseInjectedService : Service(), StateHolder4 {

    private val appComponent by lazyServiceScope()

    override fun refresh() {
        ServiceInjector.inject(this)
    }

    override fun getState() = appComponent

    override fun onCreate() {
        super.onCreate()

        // onCreate throws IllegalStateException if that scope is null.
        check(getState() != null) {
            StringTable.decodeString(47639)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        disposeServiceScope()
    }
}
