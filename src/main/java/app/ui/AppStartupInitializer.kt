/*
 * Starts Koin through AndroidX App Startup. It first registers a fixed list of modules plus
 * everything in ExtraModules. It then loads two more modules whose settings depend on a
 * FeatureConfig read from the container started here. That second load comes after modules(), so
 * the FeatureConfig lookup can use the definitions registered just above.
 */
package app.ui

import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import java.util.ArrayList

class AppStartupInitializer : Initializer<KoinApplication> {

    override fun create(context: Context): KoinApplication {
        return startKoin {
            // The Android context is attached before any module is registered, so definitions that
            // need a Context can resolve it.
            androidContext(context)

            val moduleList = mutableListOf(
                AppModule5.getModule(),
                FeatureModule3.module,
                appModule,
                CoreModule3.module,
                AppModule8.getModule(),
                SessionModules,
                AppModule2.module,
                userModule,
                AppModules4.module,
                DeeplinkNavigatorModule.appModule,
                AccountModule.store,
                TradingModules.getModule(),
                cashOutModule,
                BalanceModule.module,
                AppModules.module,
                AppModule10.module,
                AppModules3.module,
                DiModules.apiModule,
                CoverLetterModule.module,
                DiModules.dataModule,
                CoreModule2.module,
                NetworkModule2,
                orderHistoryModule,
                AppModule11.module,
                NotificationsModule.module
            )
            moduleList.addAll(ExtraModules.modules)
            modules(moduleList)

            // .value resolves at once, so FeatureConfig must be provided by one of the modules
            // registered above; if it is not, resolution fails during app startup.
            val config = KoinJavaComponent.inject<FeatureConfig>(FeatureConfig::class.java).value
            // Certificate pinning is on only when both the feature flag and
            // BackendSettings.pinning are true. The same baseUrl fills all four URL parameters of
            // the network module.
            loadKoinModules(
                listOf(
                    ModuleFactory.create(false, StringTable.decodeString(47244)),
                    createNetworkModule(
                        false,
                        config.features.pinning && BackendSettings.pinning,
                        config.isJailCheckEnabled,
                        BackendSettings.baseUrl,
                        BackendSettings.baseUrl,
                        BackendSettings.baseUrl,
                        BackendSettings.baseUrl
                    )
                )
            )
        }
    }

    /**
     * An empty list means this initializer waits on no other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
