/*
 * Builds the Koin module for the referral screen, which has nine definitions. Each is a
 * BeanDefinition with a constructor lambda, wrapped in an instance factory and added to the
 * module. ReferralViewModel and ReferralApi are factories; the other seven are singletons, each
 * also queued for eager creation when the module is created at start. The lambdas run only on
 * resolution, so asking for ReferralViewModel pulls in BalanceRepository, BalanceFlowSource and
 * FeeLevelFlow, which pull ReferralRemoteSource, which pulls ReferralApi and a named Retrofit.
 * PreferenceStore, MarketingTracker, FeatureConfig, AnalyticsFacade, RequestSigner and Retrofit
 * have no definition here, so another loaded module must supply them.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import retrofit2.Retrofit
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object ReferralModule {
    /**
     * As an object property, the module is built once, when ReferralModule is first accessed.
     */
    val module: Module = dependencyModule { hl ->
        val node1 = BeanDefinition(ScopeRegistry.globalContext, ReferralViewModel::class, null, {
            // Each injection yields a new view model, but six of its seven arguments are
            // singletons defined below, so every instance shares them; each lookup passes no
            // qualifier and no parameters.
            ReferralViewModel(get(BalanceRepository::class, null, null), get(BalanceFlowSource::class, null, null),
                get(FeeLevelFlow::class, null, null), get(AccountPairBuilder::class, null, null),
                get(DailyFlagChecker::class, null, null), get(ConnectivityChecker2::class, null, null),
                get(AnalyticsFacade::class, null, null))
        }, Kind.Factory, emptyList())
        val provider1 = FactoryInstanceFactory(node1)
        hl.addDefinition(provider1)
        KoinDefinition(hl, provider1)

        // One ReferralRemoteSource instance backs BalanceRepository, BalanceFlowSource and FeeLevelFlow,
        // so all three share its ReferralApi and RequestSigner.
        val node2 = BeanDefinition(ScopeRegistry.globalContext, ReferralRemoteSource::class, null, {
            ReferralRemoteSource(get(ReferralApi::class, null, null), get(RequestSigner::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider2 = SingleInstanceFactory(node2)
        hl.addDefinition(provider2)
        // Singletons are also queued for eager creation when the module is created at start
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider2)
        }
        KoinDefinition(hl, provider2)

        val node3 = BeanDefinition(ScopeRegistry.globalContext, BalanceRepository::class, null, {
            // BalanceRepository, BalanceFlowSource and FeeLevelFlow each resolve
            // ReferralRemoteSource by class with no qualifier, which matches its unqualified
            // registration above.
            BalanceRepository(get(ReferralRemoteSource::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider3 = SingleInstanceFactory(node3)
        hl.addDefinition(provider3)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider3)
        }
        KoinDefinition(hl, provider3)

        val node4 = BeanDefinition(ScopeRegistry.globalContext, BalanceFlowSource::class, null, {
            BalanceFlowSource(get(ReferralRemoteSource::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider4 = SingleInstanceFactory(node4)
        hl.addDefinition(provider4)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider4)
        }
        KoinDefinition(hl, provider4)

        val node5 = BeanDefinition(ScopeRegistry.globalContext, FeeLevelFlow::class, null, {
            FeeLevelFlow(get(ReferralRemoteSource::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider5 = SingleInstanceFactory(node5)
        hl.addDefinition(provider5)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider5)
        }
        KoinDefinition(hl, provider5)

        val node6 = BeanDefinition(ScopeRegistry.globalContext, DailyFlagChecker::class, null, {
            DailyFlagChecker(get(PreferenceStore::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider6 = SingleInstanceFactory(node6)
        hl.addDefinition(provider6)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider6)
        }
        KoinDefinition(hl, provider6)

        val node7 = BeanDefinition(ScopeRegistry.globalContext, AccountPairBuilder::class, null, {
            AccountPairBuilder(get(MarketingTracker::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider7 = SingleInstanceFactory(node7)
        hl.addDefinition(provider7)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider7)
        }
        KoinDefinition(hl, provider7)

        val node8 = BeanDefinition(ScopeRegistry.globalContext, ConnectivityChecker2::class, null, {
            ConnectivityChecker2(get(FeatureConfig::class, null, null))
        }, Kind.Singleton, emptyList())
        val provider8 = SingleInstanceFactory(node8)
        hl.addDefinition(provider8)
        if (hl.isCreatedAtStart()) {
            hl.addEagerSingleton(provider8)
        }
        KoinDefinition(hl, provider8)

        // Factory kind, so each resolution calls Retrofit.create again. Because ReferralRemoteSource is a
        // singleton, only the one it resolved stays in use there. The named qualifier picks a
        // specific Retrofit instance rather than an unqualified one.
        val node9 = BeanDefinition(ScopeRegistry.globalContext, ReferralApi::class, null, {
            // The qualifier name is computed by StringDecoder each time this lambda runs; if no
            // Retrofit is registered under that name, the lookup throws.
            get<Retrofit>(Retrofit::class, namedKey(StringDecoder.getEncodedLabel(6068)), null)
                .create(ReferralApi::class.java)
        }, Kind.Factory, emptyList())
        // There is no eager-creation check here or for the view model, because factory definitions
        // are not instantiated at start.
        val provider9 = FactoryInstanceFactory(node9)
        hl.addDefinition(provider9)
        KoinDefinition(hl, provider9)
    }
}
