/*
 * Registers cash-out dependencies with Koin as factories, so each get() creates a new instance.
 * CandleApi is created from the Retrofit instance registered under a specific named qualifier.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module declaring the factory bindings.
 */
val cashOutModule: Module = module {
  factory<AuthClient> { CandleRepository(get()) }
  factory<ProductFetcher> { ProductFetcherImpl(get()) }
  factory<CandleSource> {
    CandlesRepository(get(), get())
  }
  factory { ApiCaller() }
  factory<CandleApi> {
    get<Retrofit>(qualifier = named(HiddenStrings.decodeString(6066))).create(CandleApi::class.java)
  }
}
