/*
 * Registers interface-to-implementation bindings in a Koin module; every binding is a factory, so
 * each injection builds a new instance.
 */
package app.ui

import org.koin.dsl.module

object AppModuleHolder {

    /**
     * Each get() resolves a constructor argument by type from the container when the factory runs,
     * so those types must be registered there or creation fails.
     */
    val module = module {

        factory<ProfileSync> {
            ProfileSyncer(get(), get())
        }

        factory<CardRequestStatusSource> {
            RequestStatusRepository(
                get(),
                get()
            )
        }

        factory<TokenGateway> {
            TokenRepository(
                get(),
                get()
            )
        }

        factory<TokenRequester> {
            TokenRequesterImpl(get(), get())
        }

        factory<CardInfoRepository> {
            CardLinkerImpl(
                get(),
                get(),
            )
        }

        factory<KeyValidator> {
            StatusChecker(
                get(),
                get()
            )
        }

        factory<CardStatusRepository> {
            PinStoreImpl(get(), get())
        }
    }
}
