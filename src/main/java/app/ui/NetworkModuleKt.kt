/*
 * Builds a Koin module for the app's HTTP stack. Four named clients each chain request
 * interceptors and add an optional debug pass-through, optional pinning and 30-second timeouts.
 * Four named Retrofit instances are built on those clients and differ only in client and base URL.
 * The store Retrofit passes its parameters on to its client lookup, and they decide whether the
 * auth interceptor is attached. ApiService takes that store Retrofit with auth off. The other
 * bindings supply repositories, stores and the auth interceptor, all resolved on demand through
 * get().
 */
package app.ui

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds a single entry, so the pinner below gets exactly four entries.
 */
private val endpoints: List<String> = listOf(decodeString(8667))

/**
 * Shared by all four Retrofit singles, so a change to the converter or call adapter affects every
 * API. Retrofit rejects a base URL whose path does not end in a slash, and that failure only shows
 * up when the single is first resolved.
 */
private fun createRetrofit(
    client: HttpClient,
    baseUrl: String,
    gson: Gson
): Retrofit = Retrofit.Builder()
    .client(client).baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(CallAdapters.factory.create())
    .build()

/**
 * Builds the pinner by adding four entries for each endpoint. It is only called when a client is
 * built with pinning active.
 */
private fun createHeaders(): CertificatePinner = CertificatePinner.Builder()
    .apply {
        endpoints.forEach {
            add(decodeString(8668), it)
            add(decodeString(8669), it)
            add(decodeString(8670), it)
            add(decodeString(8671), it)
        }
    }
    .build()

fun createNetworkModule(
    isDebug: Boolean,
    isPinningEnabled: Boolean,
    isCookieEnabled: Boolean,
    mobileUrl: String,
    genesisUrl: String,
    authUrl: String,
    storeUrl: String,
): Module = module {
    // Not created at start, so a bad mobileUrl fails on first injection, not at startup.
    single<Retrofit>(named(decodeString(6066)), createdAtStart = false) {
        val client = get<HttpClient>(named(decodeString(6071)))
        val gson = get<Gson>(named(StringTable.decodeString(44850)))
        createRetrofit(client, mobileUrl, gson)
    }

    // Koin builds a single only once, so the params from the first lookup fix which client this
    // Retrofit keeps. Later lookups with other params get the same instance.
    single<Retrofit>(named(decodeString(6067))) { params ->
        val client = get<HttpClient>(named(decodeString(6072))) { params }
        val gson = get<Gson>(named(StringTable.decodeString(44850)))
        createRetrofit(client, storeUrl, gson)
    }

    single<Retrofit>(named(decodeString(6068))) {
        val client = get<HttpClient>(named(decodeString(6073)))
        val gson = get<Gson>(named(StringTable.decodeString(44850)))
        createRetrofit(client, genesisUrl, gson)
    }

    single<Retrofit>(named(decodeString(6069))) {
        val client = get<HttpClient>(named(decodeString(6074)))
        val gson = get<Gson>(named(StringTable.decodeString(44850)))
        createRetrofit(client, authUrl, gson)
    }

    single<PassThroughInterceptor>(named(decodeString(6070))) {
        PassThroughInterceptorFactory.createPassThroughInterceptor(androidContext())
    }

    // Interceptors are added in a fixed order. Reordering them changes the order in which they are
    // registered on the client.
    single<HttpClient>(named(decodeString(6071))) {
        OkHttpBuilder().apply {
            addInterceptor(get<RequestInterceptor>(named(decodeString(24169))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24168))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24167))))
            // Debug builds get the pass-through interceptor. The next check means debug builds are
            // never pinned, whatever isPinningEnabled says.
            if (isDebug) {
                addInterceptor(get<PassThroughInterceptor>(named(decodeString(6070))))
            }
            if (!isDebug && isPinningEnabled) {
                addCertificatePinner(createHeaders())
            }

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    // A lookup with no parameters gives an empty list here, which counts as authorized. ApiService
    // passes parametersOf(false), so get<Boolean>(0) is false and AuthInterceptor is skipped.
    single<HttpClient>(named(decodeString(6072))) { params ->
        OkHttpBuilder().apply {
            // The auth interceptor is added unless the first parameter is false.
            val isAuthorized = params.isEmpty() || (params.isNotEmpty() && params.get<Boolean>(0))
            if (isAuthorized) {
                addInterceptor(get<AuthInterceptor>())
            }
            addInterceptor(get<RequestInterceptor>(named(decodeString(24169))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24167))))
            if (isDebug) {
                addInterceptor(get<PassThroughInterceptor>(named(decodeString(6070))))
            }
            if (!isDebug && isPinningEnabled) {
                addCertificatePinner(createHeaders())
            }
            // Only the store client can carry the cookie interceptor, and it is added last, after
            // any debug interceptor.
            if (isCookieEnabled) {
                addInterceptor(get<RequestInterceptor>(named(decodeString(24171))))
            }

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    single<HttpClient>(named(decodeString(6073))) {
        OkHttpBuilder().apply {
            addInterceptor(get<RequestInterceptor>(named(decodeString(24169))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24170))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24168))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24167))))
            if (isDebug) {
                addInterceptor(get<PassThroughInterceptor>(named(decodeString(6070))))
            }
            if (!isDebug && isPinningEnabled) {
                addCertificatePinner(createHeaders())
            }

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    single<HttpClient>(named(decodeString(6074))) {
        OkHttpBuilder().apply {
            addInterceptor(get<RequestInterceptor>(named(decodeString(24169))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24168))))
            addInterceptor(get<RequestInterceptor>(named(decodeString(24167))))
            if (isDebug) {
                addInterceptor(get<PassThroughInterceptor>(named(decodeString(6070))))
            }
            if (!isDebug && isPinningEnabled) {
                addCertificatePinner(createHeaders())
            }

            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    // A factory, unlike every other binding here, so each injection gets a new SuspendRetryRunner.
    factory<AsyncRunner> { SuspendRetryRunner() }

    // Resolving ApiService first fixes the store Retrofit and its client without AuthInterceptor
    // for the rest of the app's life.
    single<ApiService> {
        get<Retrofit>(named(decodeString(6067))) {
            parametersOf(false)
        }.create(ApiService::class.java)
    }

    single<AuthTokenRequester> {
        AuthorizationRepository2(
            api = get(),
            credentialStore = get(),
        )
    }

    single<TitleHolder> { StringStore(store = get()) }

    // Work is given Dispatchers.IO. remoteSource, sessionStore and logger are resolved by type, so
    // each needs exactly one matching binding.
    single<AuthorizationRepository> {
        AuthTokenRefresher(
            context = Dispatchers.IO,
            remoteSource = get(),
            sessionStore = get(),
            logger = get(),
        )
    }

    // Uses the same named Gson as the Retrofit converters.
    single<CookieStore> {
        StringListStorage(
            preferences = get(),
            gson = get(named(StringTable.decodeString(44850)))
        )
    }

    // Resolved only when the store client is built with authorization, in the branch under the
    // comment above.
    single<AuthInterceptor> {
        AuthInterceptor(
            authRepository = get(),
            session = get()
        )
    }
}
