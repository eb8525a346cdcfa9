/*
 * Records each FeeApi endpoint that lacks IgnoreJWTAuthorization in the shared HttpMethodRegistry,
 * then returns the Retrofit service for that interface. Reflection over the interface's declared
 * methods maps the first verb annotation on each method to an HttpMethod and a path. All
 * registration finishes before retrofit.create is called.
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

/**
 * The ParametersHolder argument is ignored. Despite its name, methodsWithoutAuthorization holds
 * the methods that do not carry IgnoreJWTAuthorization.
 */
internal val ApiServiceRegistrar = { scope: Scope, _: ParametersHolder ->
    val retrofit: Retrofit = scope.get(Retrofit::class, namedKey(HiddenStrings.decodeString(6067)), null)
    val methodsWithoutAuthorization = FeeApi::class.java
        .declaredMethods
        .filterNot { method -> method.annotations.any { it is IgnoreJWTAuthorization } }

    // Every endpoint not marked with IgnoreJWTAuthorization is registered by path and HTTP method
    methodsWithoutAuthorization.forEach { function ->
        function.annotations.find {
            // find returns the first verb annotation it meets, so a method with no verb annotation
            // yields null and is skipped.
            it is GET || it is POST || it is PUT || it is DELETE || it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
        }?.let { annotation ->
            val (httpMethod, path) = when (annotation) {
                is GET -> Pair(HttpMethod.GET, annotation.value)
                is POST -> Pair(HttpMethod.POST, annotation.value)
                is PUT -> Pair(HttpMethod.PUT, annotation.value)
                is DELETE -> Pair(HttpMethod.DELETE, annotation.value)
                is HEAD -> Pair(HttpMethod.HEAD, annotation.value)
                is OPTIONS -> Pair(HttpMethod.OPTIONS, annotation.value)
                is PATCH -> Pair(HttpMethod.PATCH, annotation.value)
                is retrofit2.http.HTTP -> Pair(HttpMethod.findByValue(annotation.method), annotation.path)
                else -> Pair(null, null)
            }
            // For example, @DELETE("f") becomes (DELETE, "f"). An @HTTP method string that
            // findByValue cannot match gives a null verb, and takeIf drops that pair, so the later
            // !! cannot throw.
            Pair(httpMethod, path)
        }?.takeIf { pair -> pair.first != null && pair.second != null }
            ?.let { methodAndPath ->
                HttpMethodRegistry.registeredMethods.add(
                    HttpEndpoint("${methodAndPath.second}", methodAndPath.first!!)
                )
            }
    }
    retrofit.create(FeeApi::class.java)
}
