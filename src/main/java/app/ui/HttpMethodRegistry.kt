/*
 * Builds a Retrofit service of type T. Before building it, create records each declared method's
 * path and HTTP verb in a shared mutable set, skipping methods annotated IgnoreJWTAuthorization.
 * The set lives on the object, and two top-level properties expose the same set under other names.
 * As a result, every create call adds to one registry, and any code holding either alias sees
 * those additions.
 */
package app.ui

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

object HttpMethodRegistry {

/**
 * The endpoints that need the JWT authorization header, by path and verb.
 */
@JvmStatic
val registeredMethods: MutableSet<Endpoint> = mutableSetOf()

inline fun <reified T> create(retrofit: Retrofit): T {
    val serviceClass = T::class.java

    serviceClass.declaredMethods.forEach { method ->
        // Methods marked with IgnoreJWTAuthorization are not registered.
        if (method.annotations.any { it is IgnoreJWTAuthorization }) return@forEach

        val annotation = method.annotations.find {
            it is GET || it is POST || it is PUT || it is DELETE ||
                it is HEAD || it is OPTIONS || it is PATCH || it is HTTP
        }

        // For the generic HTTP annotation, the verb is looked up from its method string. A method
        // with no verb annotation, such as a plain helper, yields two nulls and is not recorded.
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
            registeredMethods += Endpoint(path, httpMethod)
        }
    }
    // Registration runs before the service is built, so the set is already filled when create
    // returns.
    return retrofit.create(serviceClass)
}
}

/** The same registry under the names the modules add their endpoints to. */
val authorizedEndpoints: MutableSet<Endpoint> get() = HttpMethodRegistry.registeredMethods

val jwtAuthorizedEndpoints: MutableSet<Endpoint> get() = HttpMethodRegistry.registeredMethods
