/*
 * Declares a Koin module that registers six factory definitions in the root scope. Each get
 * therefore builds a new instance rather than reusing one. The view model takes three positional
 * parameters (two Strings and a CoverLetterOrigin) and resolves five further dependencies from the
 * container. The other bindings form a chain: CredentialProvider wraps MarketplaceRepository,
 * CardStatusApi uses CredentialProvider on the IO dispatcher, and WalletInSource combines
 * CardStatusApi with UserSession. StringTransformer and Toggleable are stand-alone bindings.
 * Dependencies are resolved only when an instance is requested, so the order of registration here
 * places no constraint on which binding refers to which.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

object CoverLetterModule {
    val module: Module = createModule(false, { val `$this$module` = this
        // Callers must supply parameters in this exact order and with these types, or elementAt
        // fails at resolution. The five get calls are resolved by their parameter types in the
        // CoverLetterViewModel constructor.
        val viewModelDefinition: BeanDefinition<CoverLetterViewModel> = BeanDefinition<CoverLetterViewModel>(
            ScopeRegistry2.rootScopeQualifier,
            CoverLetterViewModel::class,
            null,
            { `$this$single`, params ->
                CoverLetterViewModel(
                    params.elementAt(0, String::class),
                    params.elementAt(1, String::class),
                    params.elementAt(2, CoverLetterActivityFactory.CoverLetterOrigin::class),
                    `$this$single`.get(),
                    `$this$single`.get(),
                    `$this$single`.get(),
                    `$this$single`.get(),
                    `$this$single`.get())
            },
            Kind.Factory,
            emptyList())
        val viewModelFactory = FactoryInstanceFactory(viewModelDefinition)
        `$this$module`.addDefinition(viewModelFactory)
        // The returned KoinDefinition is not kept; addDefinition has already registered the
        // factory.
        KoinDefinition(`$this$module`, viewModelFactory)

        val credentialDefinition: BeanDefinition<CredentialProvider> = BeanDefinition<CredentialProvider>(
            ScopeRegistry2.rootScopeQualifier,
            CredentialProvider::class,
            null,
            { `$this$single`, params ->
                MarketplaceRepository2(
                    `$this$single`.get<MarketplaceRepository>())
            },
            Kind.Factory,
            emptyList())
        val credentialFactory = FactoryInstanceFactory(credentialDefinition)
        `$this$module`.addDefinition(credentialFactory)
        KoinDefinition(`$this$module`, credentialFactory)

        // The IO dispatcher is passed in directly rather than resolved from the container.
        val cardStatusDefinition: BeanDefinition<CardStatusApi> = BeanDefinition<CardStatusApi>(
            ScopeRegistry2.rootScopeQualifier,
            CardStatusApi::class,
            null,
            { `$this$single`, params ->
                SymbolRepository(
                    AppDispatchers.IO,
                    `$this$single`.get<CredentialProvider>())
            },
            Kind.Factory,
            emptyList())
        val cardStatusFactory = FactoryInstanceFactory(cardStatusDefinition)
        `$this$module`.addDefinition(cardStatusFactory)
        KoinDefinition(`$this$module`, cardStatusFactory)

        val walletDefinition: BeanDefinition<WalletInSource> = BeanDefinition<WalletInSource>(
            ScopeRegistry2.rootScopeQualifier,
            WalletInSource::class,
            null,
            { `$this$single`, params ->
                SessionAwareFetcher(
                    `$this$single`.get<CardStatusApi>(),
                    `$this$single`.get<UserSession>())
            },
            Kind.Factory,
            emptyList())
        val walletFactory = FactoryInstanceFactory(walletDefinition)
        `$this$module`.addDefinition(walletFactory)
        KoinDefinition(`$this$module`, walletFactory)

        // Needs nothing from the container; each request gets a new StaticUrlBuilder.
        val transformerDefinition: BeanDefinition<StringTransformer> = BeanDefinition<StringTransformer>(
            ScopeRegistry2.rootScopeQualifier,
            StringTransformer::class,
            null,
            { `$this$single`, params ->
                StaticUrlBuilder() },
            Kind.Factory,
            emptyList())
        val transformerFactory = FactoryInstanceFactory(transformerDefinition)
        `$this$module`.addDefinition(transformerFactory)
        KoinDefinition(`$this$module`, transformerFactory)

        val toggleDefinition: BeanDefinition<Toggleable> = BeanDefinition<Toggleable>(
            ScopeRegistry2.rootScopeQualifier,
            Toggleable::class,
            null,
            { `$this$single`, params ->
                FlagAdapter(
                    `$this$single`.get<FeatureConfig>())
            },
            Kind.Factory,
            emptyList())
        val toggleFactory = FactoryInstanceFactory(toggleDefinition)
        `$this$module`.addDefinition(toggleFactory)
        KoinDefinition(`$this$module`, toggleFactory)
    })
}
