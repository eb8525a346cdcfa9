/*
 * A Koin module wires the PortfolioApi, InfoSource and CampaignResultProvider chain, each as a
 * factory, so every injection builds new instances. Creating PortfolioApi also records, in
 * HttpMethodRegistry.registeredMethods, the path and HTTP method of each of its endpoints that
 * lacks IgnoreJWTAuthorization. This happens before Retrofit builds the implementation.
 */
package app.ui

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

val NetworkModule2 = createModule {

    // A factory runs on every get, so each resolution repeats the scan and adds its entries again.
    factory<PortfolioApi> {
        val retrofit = get<Retrofit>(named(StringTable.decodeString(6067)))
        val methods = PortfolioApi::class.java.declaredMethods
        
        for (method in methods) {
            // Methods marked IgnoreJWTAuthorization are left out of the registry.
            if (method.annotations.none { it is IgnoreJWTAuthorization }) {
                val httpAnnotation = method.annotations.find { 
                    it is GET || it is POST || it is PUT || it is DELETE || 
                    it is HEAD || it is OPTIONS || it is PATCH || it is HTTP 
                }
                
                // For example, @POST("orders") gives HttpMethod.POST paired with "orders", while a
                // generic @HTTP takes its verb from its method string through findByValue and its
                // path from path.
                val (httpMethod, path) = when (httpAnnotation) {
                    is GET -> HttpMethod.GET to httpAnnotation.value
                    is POST -> HttpMethod.POST to httpAnnotation.value
                    is PUT -> HttpMethod.PUT to httpAnnotation.value
                    is DELETE -> HttpMethod.DELETE to httpAnnotation.value
                    is HEAD -> HttpMethod.HEAD to httpAnnotation.value
                    is OPTIONS -> HttpMethod.OPTIONS to httpAnnotation.value
                    is PATCH -> HttpMethod.PATCH to httpAnnotation.value
                    is HTTP -> HttpMethod.findByValue(httpAnnotation.method) to httpAnnotation.path
                    else -> null to null
                }
                
                // Methods with no HTTP annotation are skipped, as is an @HTTP verb for which
                // findByValue returns null.
                if (httpMethod != null && path != null) {
                    HttpMethodRegistry.registeredMethods.add(NamedValue2(path, httpMethod))
                }
            }
        }
        
        retrofit.create(PortfolioApi::class.java)
    }

    factory<InfoSource> {
        // remote is resolved by type, and request goes through the PortfolioApi factory above, so
        // it triggers another registry scan.
        SafeRequest(
            remote = get(),
            request = get<PortfolioApi>()
        )
    }

    factory<CampaignResultProvider> {
        InfoFlowRepository(
            api = get<InfoSource>()
        )
    }
}
