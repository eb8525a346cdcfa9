/*
 * Koin factory that resolves a qualified Retrofit from the scope, records PixCountriesApi's
 * endpoints in HttpMethodRegistry and returns the Retrofit implementation of that interface. It
 * reads the interface's declared methods by reflection, takes each method's first HTTP-verb
 * annotation, and adds an ApiEndpoint of its path and HttpMethod. Methods marked
 * IgnoreJWTAuthorization are left out. The parameters go unused. The registration runs again on
 * every invoke.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

object ApiServiceFactory : (Scope, ParametersHolder) -> PixCountriesApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PixCountriesApi {
        // The qualifier is decoded from StringTable, and Koin fails this lookup if no Retrofit
        // definition carries that name.
        val retrofit:Retrofit = scope.get(Retrofit::class, named(StringTable.decodeString(6067)), null)

        // Records every endpoint of the API that is not marked with IgnoreJWTAuthorization
        PixCountriesApi::class.java.declaredMethods.forEach { method ->
            val skipAuthorization = method.annotations.any { it is IgnoreJWTAuthorization }
            // Skips only this method; the loop goes on with the rest.
            if (skipAuthorization) return@forEach

            // A method without a verb annotation registers nothing. If a method has several, only
            // the first in annotation order counts.
            method.annotations.firstOrNull {
                it is GET
                        || it is POST
                        || it is PUT
                        || it is DELETE
                        || it is HEAD
                        || it is OPTIONS
                        || it is PATCH
                        || it is HTTP
            }?.let { annotation ->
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

                // The HTTP branch takes its verb from findByValue, so a null result drops the
                // endpoint rather than registering it.
                if (httpMethod != null && path != null) {
                    HttpMethodRegistry.registeredMethods.add(ApiEndpoint(path, httpMethod))
                }
            }
        }

        // Created after registration, so the registry already holds the endpoints before the API
        // object is used.
        return retrofit.create(PixCountriesApi::class.java)
    }
}
