/*
 * Reports support only when Platform.Level2 is available and the OS is Android Q or newer;
 * createHandler otherwise returns null.
 */
package app.ui

import android.os.Build
import okhttp3.internal.platform.Platform

internal object FeatureGate {
    fun isSupported(): Boolean {
        val hasPlatform = Platform.Level2.isAvailable()
        val osOk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        return hasPlatform && osOk
    }

    fun createHandler(): SocketAdapter? {
        return if (isSupported()) AndroidSocketPlatform() else null
    }
}
