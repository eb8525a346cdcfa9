/*
 * Declares a Koin module that builds the home screen view model and the showcase data chain:
 * HomeShowcaseRepository wraps a ShowcaseSource, and that source is backed by a ShowcaseApi. The
 * view model and both repositories are factories, so each injection gets a new instance.
 * ShowcaseApi is a single, and the first time it is resolved it scans the interface's methods
 * through reflection. During that scan it records the HTTP method and path of every endpoint not
 * marked IgnoreJWTAuthorization into the shared HttpMethodRegistry, and only then creates the
 * Retrofit proxy.
 */
package app.ui

import br.com.evlavan.network.authorization.interceptor.extension.IgnoreJWTAuthorization
import org.koin.core.module.Module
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

val servicesModule: Module = module {
    factory {
        // Each dependency is resolved by type from this or another loaded module; a missing
        // binding fails at resolution time.
        HomeActivityViewModel(
            analytics = get(),
            router = get(),
            featureFlags = get(),
            orderRepository = get(),
            configStore = get(),
            featureToggles = get(),
            accountRepository = get(),
            shortcutRepository = get(),
            amountUnreadNotificationsUseCase = get()
        )
    }

    // New HomeShowcaseRepositoryImpl per request, each with a freshly resolved ShowcaseSource.
    factory<HomeShowcaseRepository> {
        HomeShowcaseRepositoryImpl(
            api = get<ShowcaseSource>()
        )
    }

    // Gson is taken from a named binding, so a different unqualified Gson instance in the graph is
    // not used here.
    factory<ShowcaseSource> {
        ShowcaseRepository(
            remote = get(),
            api = get(),
            preferences = get(),
            nativeStore = get(),
            gson = get(named(StringTable.decodeString(44850)))
        )
    }

    // As a single, this block runs once, so the registry is filled only on the first resolution of
    // ShowcaseApi.
    single<ShowcaseApi> {
        // The Retrofit instance comes from a named qualifier rather than the default binding.
        val retrofit: Retrofit = get(named(StringTable.decodeString(6067)))

        // Registers method and path of every endpoint not marked with IgnoreJWTAuthorization
        ShowcaseApi::class.java.declaredMethods.forEach { method ->
            val isIgnored = method.annotations.any { annotation ->
                annotation is IgnoreJWTAuthorization
            }
            // Endpoints carrying IgnoreJWTAuthorization are skipped entirely and never reach the
            // registry.
            if (isIgnored.not()) {
                // Takes the first HTTP verb annotation; methods that have none, such as
                // non-endpoint members, are passed over.
                val methodAnnotation = method.annotations
                    .firstOrNull { annotation ->
                        when (annotation) {
                            is GET,
                            is POST,
                            is PUT,
                            is DELETE,
                            is HEAD,
                            is OPTIONS,
                            is PATCH,
                            is HTTP -> true
                            else -> false
                        }
                    }
                if (methodAnnotation != null) {
                    // Both values are assigned in every branch, so the null check below is the
                    // only filter.
                    val httpMethod: HttpMethod?
                    val path: String?
                    when (methodAnnotation) {
                        is GET -> {
                            httpMethod = HttpMethod.GET
                            path = methodAnnotation.value
                        }

                        is POST -> {
                            httpMethod = HttpMethod.POST
                            path = methodAnnotation.value
                        }

                        is PUT -> {
                            httpMethod = HttpMethod.PUT
                            path = methodAnnotation.value
                        }

                        is DELETE -> {
                            httpMethod = HttpMethod.DELETE
                            path = methodAnnotation.value
                        }

                        is HEAD -> {
                            httpMethod = HttpMethod.HEAD
                            path = methodAnnotation.value
                        }

                        is OPTIONS -> {
                            httpMethod = HttpMethod.OPTIONS
                            path = methodAnnotation.value
                        }

                        is PATCH -> {
                            httpMethod = HttpMethod.PATCH
                            path = methodAnnotation.value
                        }

                        is HTTP -> {
                            // For the generic HTTP annotation, the verb is looked up from its
                            // method string; if the lookup yields null, the endpoint is not
                            // registered.
                            httpMethod = HttpMethod.findByValue(methodAnnotation.method)
                            path = methodAnnotation.path
                        }

                        else -> {
                            httpMethod = null
                            path = null
                        }
                    }
                    // The else branch yields nulls here, so only a matched verb with a path is
                    // recorded.
                    if (httpMethod != null && path != null) {
                        // Each entry maps the relative path from the annotation to its verb, for
                        // example a GET on path "x" becomes key "x" with value GET.
                        HttpMethodRegistry.registeredMethods.add(
                            Endpoint(
                                key = path,
                                value = httpMethod
                            )
                        )
                    }
                }
            }
        }

        // Registration finishes before the proxy is built and returned as the singleton.
        retrofit.create(ShowcaseApi::class.java)
    }
}
