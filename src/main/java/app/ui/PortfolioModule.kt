/*
 * Koin module that wires the card API stack: a Retrofit-built CardApi, the CardService over it,
 * and a repository on the IO dispatcher. Each time CardApi is resolved, the factory also scans its
 * methods and adds each endpoint that needs JWT authorization to jwtAuthorizedEndpoints. The
 * cipher is a single; every other binding is a new instance on each lookup.
 */
package app.ui

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import kotlinx.coroutines.Dispatchers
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

val PortfolioModule = module{
    factory<CardApi> {
        // The Retrofit instance is found by a named qualifier, so one with that name must be
        // registered in Koin.
        val retrofit = get<Retrofit>(named(StringTable.decodeString(6067)))
        // Registers every endpoint of the API that is not marked to skip JWT authorization
        CardApi::class.java.declaredMethods.forEach { method ->
            if (!method.annotations.any { it is IgnoreJWTAuthorization }) {
                // Only the first HTTP verb annotation counts; a method with none is not recorded.
                val annotation = method.annotations.firstOrNull {
                    it is GET || it is POST || it is PUT || it is DELETE ||
                        it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
                }
                // The generic HTTP annotation takes its verb from findByValue and its path from
                // path rather than value.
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
        retrofit.create(CardApi::class.java)
    }
    factory<ProductRemoteApi> {
        CardService(
            api = get(),
            sessionProvider = get(),
            executor = get(),
            responseMapper = get(),
            errorMapper = get()
        )
    }
    factory<CardRepository> {
        CardRepositoryImpl(
        apiConfig = Dispatchers.IO,
        cardApi = get()
        )
    }

    // single keeps one KeystoreCipher for the whole Koin container, unlike the factories.
    single<Cipher2> { KeystoreCipher() }
    factory<ResponseMapping<Card, CardInfo>> { CardInfoMapper(converter = get()) }

    factory<NamedItem> {DisplayNameProvider()}
}
