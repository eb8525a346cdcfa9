/*
 * Declares a Koin module that binds view models, repositories, mappers and a Retrofit statement
 * service as factories, so each injection builds a new instance with constructor arguments
 * resolved by get(). The statement service factory first scans the API interface by reflection and
 * adds the HTTP method and path of each annotated endpoint not marked IgnoreJWTAuthorization to
 * jwtAuthorizedEndpoints, then builds the service from a named Retrofit instance.
 */
package app.ui

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

object DiModulesKt {

val module = module {

    factory { ShortcutsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { AssetFilterViewModel(get(), get()) }
    // Consumers that ask for PagingApi or AssetRepository5 receive these implementations.
    factory<PagingApi> { CashoutRepository(get(), get(), get()) }
    factory<AssetRepository5> { AssetPagingRepository(get(), get(), get()) }
    factory { WalletScreenStateMapper(get(), get(), get()) }
    factory { EmptyStateMapper() }
    factory { OrderMapper(get(), get(), get()) }
    factory { ConfigMapper() }
    factory { DuToDEMapper() }
    factory { AmountDetailsMapper() }
    factory { StatementMapper() }
    factory { BalanceCardMapper(get(), get(), get()) }
    factory { PriceMapper() }
    factory { ItemDtoMapper() }
    factory { LabelMapper() }
    factory { ItemMapper() }
    factory { ItemListMapper(get()) }
    factory { TransactionMapper(get()) }
    factory { IconAssetsMapper() }
    factory {
        // The qualifier selects the Retrofit registered under that name rather than an unqualified
        // one.
        val baseRetrofit: Retrofit = get(named(StringTable.decodeString(6067)))
        // Every API method not marked with IgnoreJWTAuthorization is recorded as needing a JWT
        for (method in StatementApi::class.java.declaredMethods) {
            if (method.annotations.none { it is IgnoreJWTAuthorization }) {
                // Only the first HTTP verb annotation counts; a method with none maps to null to
                // null below and is not recorded.
                val annotation = method.annotations.firstOrNull {
                    it is GET || it is POST || it is PUT || it is DELETE ||
                        it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
                }
                // For example, @GET("statements") yields GET to "statements"; the generic HTTP
                // annotation takes its verb from a string via findByValue, and a null result there
                // also skips the method.
                val (httpMethod, path) = when (annotation) {
                    is GET -> HttpMethod.GET to annotation.value
                    is POST -> HttpMethod.POST to annotation.value
                    is PUT -> HttpMethod.PUT to annotation.value
                    is DELETE -> HttpMethod.DELETE to annotation.value
                    is HEAD -> HttpMethod.HEAD to annotation.value
                    is OPTIONS -> HttpMethod.OPTIONS to annotation.value
                    is PATCH -> HttpMethod.PATCH to annotation.value
                    is HTTP -> HttpMethod.findByValue(annotation.method) to annotation.path
                    else -> null to null
                }
                if (httpMethod != null && path != null) {
                    jwtAuthorizedEndpoints.add(Endpoint(path, httpMethod))
                }
            }
        }
        // The endpoint scan runs on every resolution of this factory, before the service proxy is
        // returned.
        baseRetrofit.create(StatementApi::class.java)
    }

}

/** Method that just forces a global access-init of this file (no params). */
fun load() = Unit
}
