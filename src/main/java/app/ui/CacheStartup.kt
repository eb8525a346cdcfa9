package app.ui

import android.content.Context
import androidx.startup.Initializer

/**
 * Start step run by MainApplication after Koin is started. The code names no work for it beyond
 * its place in the start order, so it only waits for AppStartupInitializer.
 */
class CacheStartup : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(AppStartupInitializer::class.java)
    }
}
