/*
 * Registers the trading, wallet, order and price-alert dependencies in one dependency-injection
 * module, which getModule returns. Every entry is a factory, so each lookup builds a new instance.
 * Each get() call fills a constructor argument from another definition, and that definition must
 * be visible to the container when the lookup runs. Entries whose lambdas destructure parameters
 * need those values passed in at lookup time, in the order they are declared.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption
import br.com.evlavan.simplified.trading.view.model.SimplifiedBuyAndSellArgs
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import br.com.evlavan.wallet.pro.model.TradingViewArgs
import br.com.evlavan.wallet.pro.usecase.CreateTradingViewUrlUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

object TradingModules {

private val module = createModule {

    // The args value is the first lookup parameter, and the three remaining constructor arguments
    // are resolved by type.
    factory { (args: SimplifiedBuyAndSellArgs) ->
        SimplifiedBuyAndSellViewModel(args, get(), get(), get())
    }

    factory { (assetData: AssetData) ->
        TradingPanelViewModel(assetData, get(), get(), get(), get(), get())
    }

    // The repository is built inline, not looked up, so only the repository's own dependency comes
    // from the container.
    factory { AssetTradeViewModel(TradeHistoryRepository(get())) }

    factory { TradePanelViewModel(get(), get(), get(), get(), get()) }

    factory { ClassicOrderViewModel(get(), get(), get(), get(), CoroutinesDispatcherProvider) }

    factory { NegotiationViewModel() }

    factory<TradingViewUrlProvider> { CreateTradingViewUrlUseCaseImpl(get()) }

    factory { (args: TradingViewArgs) -> TradingViewViewModel(args, get()) }

    factory { AssetDetailViewModel(OrderBookRepository(get())) }

    factory { TradingPanelViewModel2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { OrdersViewModel(get(), get(), get(), get()) }

    factory { (args: SimplifiedConfirmationArgs) ->
        SimplifiedTradingViewModel(args, get(), get(), get(), get())
    }

    factory { (order: OrderConfirmation) -> OrderConfirmationHolder(order, get()) }

    // Five parameters must be passed in this order, and a null flag reaches the view model as
    // false.
    factory { (option: OpenOption, assetData: AssetData, firstText: String, secondText: String, flag: Boolean?) ->
        WalletAssetViewModel(get(), get(), get(), get(), option, assetData, firstText, secondText, flag ?: false)
    }

    factory<AssetRepository4> { AssetRepository3(get()) }

    factory { LiquidationResultViewModel() }

    factory { PriceAlertResultViewModel(get(), get()) }

    factory { PriceAlertViewModel(get(), get(), get()) }

    factory { PriceAlertFormViewModel(get(), get(), get(), get()) }

    factory<WalletAlertSource> { CreateAlertRepositoryImpl(get()) }

    factory<PagingRepository> { WalletAlertRepository(get(), get()) }

    // The third argument is resolved under a qualifier whose name comes from the string table at
    // lookup time.
    factory<AlertService> { AlertRepository(get(), get(), get(named(StringTable.decodeString(44850)))) }

    factory<PriceAlertApi> { get<Retrofit>(named(HiddenStrings.decodeString(6066))).create(PriceAlertApi::class.java) }

}

fun getModule(): Module {
    return module
}
}
