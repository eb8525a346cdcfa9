package app.ui

import retrofit2.Retrofit
import org.koin.dsl.module

val orderHistoryModule = module {
    // Each factory builds a fresh instance per lookup, so nothing here is shared.
    factory {
        OrderHistoryViewModel(
            get<EventSource>(),
            get<OrderItemsProvider>()
        )
    }

    factory<OrderItemsProvider> { PagedOrderItems(get<OrderFeed>()) }

    factory<EventSource> {
        AssetFlowHolder(get<OrderFeed>())
    }

    factory<OrderFeed> { OrderPagingRepository(get<SuspendableAction>(), get<OrdersPagingSource>()) { get<OrdersPagingSource>() } }

    factory { OrdersPagingSource(get<OrdersApi>(), get<RequestSigner>()) }

    factory<SuspendableAction> { AuthSyncUseCase(get<OrdersApi>(), get<RequestSigner>(), get<AsyncRunner>()) }

    // Uses the Retrofit bound under this name qualifier, not the default.
    factory<OrdersApi> { get<Retrofit>(namedKey(StringTable.decodeString(6067))).create(OrdersApi::class.java) }
}
