/*
 * Declares a Koin module that builds a sink, three view models and a forwarding writer from other
 * registered dependencies. Every binding is a factory, so each injection creates a new instance.
 * Each get() is resolved only when that instance is built, so every requested type must be
 * registered in a loaded module.
 */
@file:JvmName("ModuleHolder")

package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleHolder {

val module: Module = module {
    factory {
        Sink(
            originSource = get<ProfileSync>(),
            mappingSource = get<CardRequestStatusSource>()
        )
    }

    factory {
        CardViewModel(
            repository = get<SessionRepository>(),
            balanceService = get<TokenRequester>(),
            cardGateway = get<TokenGateway>(),
        )
    }

    factory { WalletViewModel(get<UserState>()) }

    factory {
        CardBlockViewModel(
            cardInfoRepository = get<CardInfoRepository>(),
            cardStatusRepository = get<CardStatusRepository>(),
            cardUnblockRepository = get<KeyValidator>()
        )
    }

    // Both ForwardingWriter arguments are resolved by their constructor parameter types.
    factory<ForwardingWriter> {
        ForwardingWriter(
            writer = get(),
            provider = get()
        )
    }
}
}
