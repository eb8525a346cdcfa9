/*
 * Gathers the app's Koin factory definitions into one module. Each entry registers a creator
 * object, which Koin calls with the requesting scope and parameters to build one dependency.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule2 {
    /**
     * A factory makes a new instance on every resolution, so no two consumers share one. The
     * module value itself is built once, when AppModule2 is first initialized.
     */
    val module: Module = module {
        // Registration order does not matter, because creators look up their dependencies only
        // when invoked. That is how SeenFlagWriter can rely on SyncTask, which is declared after
        // it.
        factory(definition = ToggleListener3Creator)
        factory(definition = IntListenerCreator)
        factory(definition = OrderApiCreator)
        factory(definition = BalanceSourceCreator)
        factory(definition = LogWrapperCreator)
        factory(definition = FeatureGate2Creator)
        factory(definition = RefreshDelegateCreator)
        factory(definition = FieldWrapperCreator)
        factory(definition = CampaignFlowsCreator)
        factory(definition = RatioCalculatorCreator)
        factory(definition = AssetLabelRepositoryCreator)
        factory(definition = EmailValidatorCreator)
        factory(definition = TokenCreator)
        factory(definition = CaseInsensitiveMatcherCreator)
        factory(definition = AnalyticsEventCreator)
        factory(definition = SessionIdProviderCreator)
        factory(definition = DelegatingActionCreator)
        factory(definition = AssetInfoRepositoryCreator)
        factory(definition = AsyncFetcherCreator)
        factory(definition = EmailValidator2Creator)
        factory(definition = SessionManagerCreator)
        factory(definition = StringMatcher2Creator)
        factory(definition = PrefixFilterCreator)
        factory(definition = SeenFlagWriterCreator)
        factory(definition = MediaCacheCreator)
        factory(definition = SyncTaskCreator)
        factory(definition = AssetsPagerFactoryCreator)
    }

    // Calling this only forces the module above to be built.
    fun warmUp() {
    }
}
