/*
 * Koin module binding analytics, feature-config, event-tracking and API types. Each binding is a
 * factory, which builds a fresh instance per injection, except MarketingTracker, which is one
 * shared instance.
 */
package app.ui

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule3 = module {
    factory<AnalyticsTracker> {
        FirebaseTracker(androidContext())
    }
    factory {
        // Gson is resolved by a named qualifier rather than by type alone.
        RemoteConfigImpl(
            store = get(),
            gson = get(named(StringTable.decodeString(44850)))
        ) as FeatureConfig
    }
    factory<EventTracker> { ConsentRoutedTracker(get(), get(), get()) }
    single<MarketingTracker> { MarketingEventTracker() }
    factory<AnalyticsFacade> { AnalyticsFacadeImpl(get(), get(), get()) }
    factory<BaseApi2> {
        BaseApiImpl(analytics = get<AnalyticsTracker>())
    }
}
