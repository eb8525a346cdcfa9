/*
 * Declares a Koin module that registers four view models and a chain of factory bindings. Most
 * interface bindings are built on TransferService, which wraps VerificationApi, which is in turn
 * assembled from other container bindings plus one qualified dependency. Every non-view-model
 * binding is a factory, so each lookup builds a new instance.
 */
package app.ui

import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.views.navigator.factory.CameFrom
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import retrofit2.Retrofit

object CoreModule2 {

    val module: Module = module {

        // Callers must supply parametersOf(Boolean, CameFrom) in this order, because Koin
        // destructures the parameters by position.
        viewModel<EntryViewModel> {
            (
                registrationCode: Boolean,
                fromMotive: CameFrom,
            ) ->
            EntryViewModel(
                get<LoadingListener>(),
                get<Checkable>(),
                get(),
                get<CameFromDestinationProvider>(),
                registrationCode,
                fromMotive,
            )
        }

        viewModel {
            ProofLifeSessionViewModel(get(), get(), get(), get(), get())
        }

        viewModel {
            TradeViewModel(get<AuthRepository>(), get<CodeValidator>())
        }

        viewModel {
            AuthyDeactivationViewModel(get())
        }

        factory<RemoteFetcher> { TokenExchanger(get<TransferService>(), get(), get()) }
        factory<CodeVerifier> { FormatterImpl(get<TransferService>()) }
        factory<Repository> { VerifyTokenSource(get<TransferService>(), get(), get()) }
        factory<LoadingListener> { TokenViewedStorage(get<Storage>()) }
        factory<Checkable> { FirstTokenViewedChecker(get<Storage>()) }
        factory<CameFromDestinationProvider> { KycNavigationSource(get<TransferService>()) }
        factory<CodeValidator> { SessionValidator(get<TransferService>()) }
        factory<AuthRepository> { DeeplinkResolver(get<TransferService>()) }
        factory<TransferService> { VerificationRepository(get<VerificationApi>() )}
        // The fourth argument is looked up by a qualifier whose name comes from
        // HiddenStrings.decodeString when the binding is resolved.
        factory<VerificationApi> { TokenRepositoryImpl( get(), get(), get(), get(qualifier(HiddenStrings.decodeString(44850))) ) }
        // Creates a Retrofit proxy for UserApi from a qualified Retrofit instance and registers it
        // under the UserApi type.
        factory { get<Retrofit>(qualifier(HiddenStrings.decodeString(6066)))
            .create(UserApi::class.java)
        }

    }
}
