/*
 * Declares a Koin module that wires user-related network APIs, mappers and repositories. Two
 * Retrofit interfaces are built from a qualified Retrofit instance after a reflection pass records
 * each non-exempt endpoint's HTTP method and path in authorizedEndpoints. A third API comes from a
 * different qualified instance with no such pass. Every binding is a factory, so each resolution
 * builds a fresh object, with constructor arguments resolved from the Koin graph by type.
 */
package app.ui

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.bind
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

val userModule = module {
    factory<UserInfoApi> {
        // Because this is a factory, the reflection scan below and its additions to
        // authorizedEndpoints run again each time UserInfoApi is resolved.
        val retrofit = get<Retrofit>(named(StringPool.decode(6067)))
        // Every endpoint without @IgnoreJWTAuthorization is registered as needing the JWT header
        UserInfoApi::class.java.declaredMethods.forEach { method ->
            if (method.annotations.none { it is IgnoreJWTAuthorization }) {
                // Only the first Retrofit verb annotation counts; a method with none leaves
                // annotation null, the when matches nothing, and nothing is added.
                val annotation = method.annotations.firstOrNull {
                    it is GET || it is POST || it is PUT || it is DELETE ||
                        it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
                }
                var httpMethod: HttpMethod? = null
                var path: String? = null
                when (annotation) {
                    is GET -> { httpMethod = HttpMethod.GET; path = annotation.value }
                    is POST -> { httpMethod = HttpMethod.POST; path = annotation.value }
                    is PUT -> { httpMethod = HttpMethod.PUT; path = annotation.value }
                    is DELETE -> { httpMethod = HttpMethod.DELETE; path = annotation.value }
                    is HEAD -> { httpMethod = HttpMethod.HEAD; path = annotation.value }
                    is OPTIONS -> { httpMethod = HttpMethod.OPTIONS; path = annotation.value }
                    is PATCH -> { httpMethod = HttpMethod.PATCH; path = annotation.value }
                    is HTTP -> { httpMethod = HttpMethod.findByValue(annotation.method); path = annotation.path }
                }
                // Both values must be set; for example, @GET("user/info") adds
                // JwtEndpoint("user/info", HttpMethod.GET), with the path kept exactly as written
                // in the annotation.
                if (httpMethod != null && path != null) {
                    authorizedEndpoints.add(JwtEndpoint(path, httpMethod))
                }
            }
        }
        // The proxy is created after the scan, in the same factory call, from the Retrofit
        // resolved above.
        retrofit.create(UserInfoApi::class.java)
    }
    factory<UserLimitApi> {
        // Uses a different qualifier and skips the scan, so this interface's endpoints are never
        // added to authorizedEndpoints here.
        get<Retrofit>(named(StringPool.decode(6066))).create(UserLimitApi::class.java)
    }
    factory<UserService> {
        // Same scan as for UserInfoApi, applied to UserService's declared methods, and likewise
        // repeated on every resolution.
        val retrofit = get<Retrofit>(named(StringPool.decode(6067)))
        // Every endpoint without @IgnoreJWTAuthorization is registered as needing the JWT header
        UserService::class.java.declaredMethods.forEach { method ->
            if (method.annotations.none { it is IgnoreJWTAuthorization }) {
                val annotation = method.annotations.firstOrNull {
                    it is GET || it is POST || it is PUT || it is DELETE ||
                        it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
                }
                var httpMethod: HttpMethod? = null
                var path: String? = null
                when (annotation) {
                    is GET -> { httpMethod = HttpMethod.GET; path = annotation.value }
                    is POST -> { httpMethod = HttpMethod.POST; path = annotation.value }
                    is PUT -> { httpMethod = HttpMethod.PUT; path = annotation.value }
                    is DELETE -> { httpMethod = HttpMethod.DELETE; path = annotation.value }
                    is HEAD -> { httpMethod = HttpMethod.HEAD; path = annotation.value }
                    is OPTIONS -> { httpMethod = HttpMethod.OPTIONS; path = annotation.value }
                    is PATCH -> { httpMethod = HttpMethod.PATCH; path = annotation.value }
                    is HTTP -> { httpMethod = HttpMethod.findByValue(annotation.method); path = annotation.path }
                }
                if (httpMethod != null && path != null) {
                    authorizedEndpoints.add(JwtEndpoint(path, httpMethod))
                }
            }
        }
        retrofit.create(UserService::class.java)
    }
    factory<EmbedTokenMapper> { EmbedTokenMapperImpl() }
    factory<TfaMapper> { TfaResponseMapper() }
    factory<InfoMapper> { AccountMapper2() }
    factory<TosMapper> { TosMapperImpl() }
    factory<FeaturesMapper> { FeaturesMapperImpl() }
    factory<UserInfoMapper> {
        // The five arguments are resolved by their constructor parameter types.
        UserInfoMapper2(get(), get(), get(), get(), get())
    }
    factory<UserLimitMapper> { UserLimitMapperImpl() }
    factory {
        // The bind makes a request for UserInfoSource also build a new UserRepository from seven
        // injected dependencies.
        UserRepository(get(), get(), get(), get(), get(), get(), get())
    } bind UserInfoSource::class
    factory<SelectableLabel> { AppPreferences(get()) }
    // The dispatcher is passed directly rather than resolved from the graph.
    factory<SignedInUserRepository> { WalletRepository2(Dispatchers.IO, get(), get()) }
    factory<ShortcutRepository> {
        // The second argument is looked up by a named qualifier, not by type alone.
        ShortcutRepository(get(), get(named(StringPool.decode(44850))))
    }
    factory<SessionRepository> { CampaignGateway(get()) }
    factory<AsyncResultSource> { AuthRepositoryAdapter(get()) }
    factory<ResultLoader> { SuspendDelegate(get()) }
}
