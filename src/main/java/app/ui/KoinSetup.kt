/*
 * Adds chainable KoinAppBuilder extensions that each return the builder through apply. One
 * installs a Logcat logger, one registers the Context, and one copies a properties asset into
 * Koin's property registry. The properties loader resolves Context from the root scope, so
 * installAndroidContext must run before it.
 */
package app.ui

import android.app.Application
import android.content.Context
import java.util.Properties

fun KoinAppBuilder.setLogLevel(lvl: LogLever3 = LogLever3.INFO) = apply {
    koin.logger = LogcatLogger(lvl)
}

fun KoinAppBuilder.installAndroidContext(context: Context) = apply {
    if (koin.logger.isEnabled(LogLever3.INFO))
        koin.logger.info(StringTable.get(12864))

    // An Application is registered as Application and also bound to Context, so both types
    // resolve. Any other Context is registered only as a Context singleton.
    if (context is Application) {
        koin.loadModules(
            listOf(
                module {
                    single<Application> {
                        context
                    } bind Context::class
                }
            )
        )
    } else {
        koin.loadModules(
            listOf(
                module {
                    single { context }
                }
            )
        )
    }

}

fun KoinAppBuilder.loadPropertiesFromAssets(filename: String = StringTable.get(12875)) = apply {
    val infoPrefix = StringTable.get(12865)
    val infoNoFile = StringTable.get(12866)
    val errPrefix = StringTable.get(12867)

    val props = Properties()
    val ctx = koin.registry.rootScope.get<Context>()

    try {
        val files = ctx.assets?.list(StringTable.get(12870))

        // If the asset listing is null or lacks the filename, the loader only logs at info level
        // and returns without changing any properties.
        if (files == null || !files.contains(filename)) {
            if (koin.logger.isEnabled(LogLever3.INFO))
                koin.logger.info(infoNoFile + filename + StringTable.get(12872))
            return@apply
        }

        try {
            ctx.assets.open(filename).use { istream ->
                props.load(istream)
            }

            val saved = koin.propertyRegistry.saveProperties(props)

            if (koin.logger.isEnabled(LogLever3.INFO))
                koin.logger.info(infoPrefix + saved + StringTable.get(12871) + filename)
        } catch (e: Exception) {
            // Read and parse failures are caught here, apart from listing failures in the outer
            // catch. Both are logged as errors and never propagate to the caller.
            koin.logger.error(errPrefix + e)
        }
    } catch (e: Exception) {
        koin.logger.error(StringTable.get(12873) + filename + StringTable.get(12874) + e)
    }
}
