package app.ui

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object BalanceModule {
  /**
   * Every binding is a factory, so each get builds a new chain: BalanceApi over TickerApi over
   * TickerService.
   */
  val module = module {
    factory<BatchLoader> { BalanceBatchLoader(get<BalanceApi>()) }

    factory<QuoteApi> { CryptoBalanceRepository(get<BalanceApi>()) }

    factory<BalanceApi> { TickerRepository(get<TickerApi>()) }

    factory<TickerApi> { TickerRepositoryImpl(get<TickerService>(),get<app.ui.AsyncRunner>())}

    // Retrofit service built from the qualified Retrofit instance
    factory<TickerService> { get<Retrofit>(named(HiddenStrings.decodeString(6066))).create(TickerService::class.java) }
  }
}
