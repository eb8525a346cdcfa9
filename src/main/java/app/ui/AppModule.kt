/*
 * Koin module that wires view models, data sources and the ReportApi client. Every binding is a
 * factory, so each injection builds a new instance. The ReportApi factory reads the interface's
 * declared methods by reflection and records each endpoint's HTTP verb and path in
 * HttpMethodRegistry, skipping any marked IgnoreJWTAuthorization. It then creates the Retrofit
 * proxy. Because it is a factory, this scan runs and adds to registeredMethods on every
 * resolution.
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

internal val AppModule = module {
    factory { WelcomeViewModel(get(), get()) }
    // Dispatchers.IO is passed in directly rather than resolved from the container.
    factory<QuoteSource> { ReportRepositoryImpl(get(), Dispatchers.IO) }
    factory<IncomeTaxRemoteDataSource> { ReportSource(get(), get(), get()) }

    factory {
        // The Retrofit instance is looked up by a named qualifier, so a Retrofit registered under
        // that name must exist or resolution fails.
        val retrofit = get<Retrofit>(named(StringTable.decodeString(6067)))
        // Record every endpoint that is not marked with IgnoreJWTAuthorization
        ReportApi::class.java.declaredMethods.forEach { method ->
            val ignored = method.annotations.any { it is IgnoreJWTAuthorization }
            if (!ignored) {
                // Only the first verb annotation counts; a method with none yields null and
                // registers nothing.
                val annotation = method.annotations.firstOrNull {
                    it is GET || it is POST || it is PUT || it is DELETE ||
                        it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
                }
                // For @HTTP the verb comes from findByValue on its method string and the path from
                // its path member; the other annotations carry the path in value.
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
                // Both parts must be non-null, so a method without a verb annotation, or a verb
                // that findByValue cannot resolve, is left out.
                if (httpMethod != null && path != null) {
                    HttpMethodRegistry.registeredMethods.add(ApiEndpoint(path, httpMethod))
                }
            }
        }
        // Registration finishes before the proxy is built, so the registry already lists this
        // API's endpoints when callers receive it.
        retrofit.create(ReportApi::class.java)
    }
}
