package app.ui

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModule4 {
  /**
   * Every binding is a factory, so each get builds a new chain: BalanceApi over TickerApi over
   * TickerApi2.
   */
  val module = module {
    factory<BatchLoader> { BalanceBatchLoader(get<BalanceApi>()) }

    factory<QuoteApi> { CryptoBalanceRepository(get<BalanceApi>()) }

    factory<BalanceApi> { TickerRepository(get<TickerApi>()) }

    factory<TickerApi> { TickerRepositoryImpl(get<TickerApi2>(),get<app.ui.AsyncRunner>())}

    // Retrofit service built from the qualified Retrofit instance
    factory<TickerApi2> { get<Retrofit>(named(HiddenStrings.decodeString(6066))).create(TickerApi2::class.java) }
  }
}
