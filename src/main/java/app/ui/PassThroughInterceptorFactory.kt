package app.ui

import android.content.Context

/**
 * Builds the debug builds' interceptor for the network module.
 */
object PassThroughInterceptorFactory {
    @JvmStatic
    fun createPassThroughInterceptor(context: Context): PassThroughInterceptor = PassThroughInterceptor(context)
}
