/*
 * Gathers the kotlinx.coroutines dispatchers in one object, with @JvmStatic so that Java reads
 * them as static members.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppDispatchers {
    @JvmStatic
    val Default: CoroutineDispatcher = Dispatchers.Default

    /**
     * Main is read from Dispatchers.Main on every access, while the other three are fixed when
     * this object loads.
     */
    @JvmStatic
    val Main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmStatic
    val IO: CoroutineDispatcher = Dispatchers.IO

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun shutdown() {
        Dispatchers.shutdown()
    }
}
