/*
 * Sets up the app's Koin dependency graph: long-lived singletons, view models, per-injection
 * factories and a shared Gson with custom deserializers for several model types. The encrypted
 * preferences are registered under a qualifier and then looked up by that same qualifier to build
 * the PreferenceStore. The storage and the two session objects each take their dependency from the
 * graph through get(). The request chain is assembled from an API instance and a PixFeature
 * resolved at injection time.
 */
package app.ui

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.core.session.NetworkSessionImpl
import br.com.evlavan.core.session.Storage
import br.com.evlavan.core.session.StorageImpl
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.core.session.UserSessionImpl
import br.com.evlavan.model.account.PersonType
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.bank.AccountTypeResponse
import br.com.evlavan.model.kyc.KYCStatus
import br.com.evlavan.model.kyc.KYCTier
import br.com.evlavan.model.user.CampaignType
import br.com.calretec.heartbeat.Event
import br.com.calretec.heartbeat.Heartbeat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.useinsider.insider.InsiderCallback
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModule5 {

/**
 * Returns the same module instance on every call, ready to hand to Koin when it starts.
 */
fun getModule() = appModule

/**
 * Builds a new Gson on each call; only the qualified single below keeps one instance for the
 * graph.
 */
fun getGson(): Gson = buildGson()

private val appModule = module {

    single { SessionLockObserver(androidApplication(), get(), get()) }

    viewModel { AuthGateService(get()) }

    viewModel { WebViewUrlViewModel(get()) }

    single<EventTracker3> { AnalyticsTrackerImpl(androidContext()) }

    // The welcome screen's store update check, gated by the remote availability flag.
    factory<ExpiryCheck2> { AvailabilityChecker(get()) }
    factory<UpdateCallback> { InAppUpdateHelper(get()) }

    // The qualifier string must match the one used to fetch these preferences for the
    // PreferenceStore, or resolution fails.
    single(named(StringTable.decodeString(44849))) {
        val application = androidApplication()

        // Keys use AES256_SIV, which is deterministic, so the same key always encrypts to the same
        // stored name and can be looked up; values use randomized AES256_GCM.
        EncryptedSharedPreferences.create(
            application,
            StringTable.decodeString(26257),
            MasterKey.Builder(androidApplication()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    single<PreferenceStore> {
        SharedPreferenceStore(get(named(StringTable.decodeString(44849))))
    }

    // The session store and the two session views over it, shared by the whole app.
    single<Storage> { StorageImpl(get()) }
    single<UserSession> { UserSessionImpl(get()) }
    single<NetworkSession> { NetworkSessionImpl(get()) }

    single<AppNavigator> {
        DefaultNavigator()
    }

    // With createdAtStart false, the Gson is built on first request rather than when Koin starts.
    single(named(StringTable.decodeString(44850)), createdAtStart = false) {
        getGson()
    }

    single {
        Event(androidApplication())
    }
    single {
        Heartbeat.getSyncID(androidApplication())
    }
    single<InsiderCallback> {
        InsiderActionHandler(androidApplication(), get())
    }

    // A factory, so every injection gets a newly created logger.
    factory { AbstractLogger.create() }
    factory<PixFeature> { DebugTracker(get()) }
    // PixFeature is itself a factory, so each chain built here gets its own DebugTracker.
    factory {
        ChainFactory.createChain(
            listOf(get<BaseApi2>()),
            listOf(get<PixFeature>())
        )
    }
}

/**
 * Lenient parsing accepts non-strict JSON, and each registered adapter takes over deserialization
 * of its type.
 */
private fun buildGson(): Gson = GsonBuilder()
    .setLenient()
    .registerTypeAdapter(CategoryId::class.java, CategoryIdDeserializer())
    .registerTypeAdapter(KYCStatus::class.java, KycStatusDeserializer())
    .registerTypeAdapter(KYCTier::class.java, KycTierDeserializer())
    .registerTypeAdapter(PersonType::class.java, PersonTypeDeserializer())
    .registerTypeAdapter(CampaignType::class.java, CampaignTypeDeserializer())
    .registerTypeAdapter(AccountTypeResponse::class.java, AccountTypeDeserializer())
    .create()
}
