/*
 * Returns an AndroidPlatform only when AndroidPlatform.isSupported() reports support, otherwise
 * null.
 */
package app.ui

import okhttp3.internal.platform.Platform

class AndroidPlatformProvider private constructor() {
    fun isAvailable(): Boolean = AndroidPlatform.isSupported()

    fun createPlatform(): Platform? {
        if (!isAvailable()) return null
        return AndroidPlatform()
    }
}
