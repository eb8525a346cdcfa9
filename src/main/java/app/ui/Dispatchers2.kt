package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object Dispatchers2 {
    @JvmStatic
    val Default: ApiConfig = Dispatchers.Default

    @JvmStatic
    val Main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val Unconfined: ApiConfig = Dispatchers.Unconfined

    @JvmStatic
    val IO: ApiConfig = Dispatchers.IO

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun shutdown() {
        Dispatchers.shutdown()
    }
}
