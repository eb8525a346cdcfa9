package app.ui

import android.content.Context

/**
 * Builds a [KoinAppBuilder] bound to the given context with the given log level
 */
object LogFactory {
    @JvmStatic
    @JvmOverloads
    fun createLogger(
        context: Context,
        logLevel: LogLevel3 = LogLevel3.INFO
    ): KoinAppBuilder {
        return KoinSetup.setLogLevel(
            KoinSetup.installAndroidContext(
                KoinAppBuilder.init(),
                context
            ), logLevel
        )
    }
}
