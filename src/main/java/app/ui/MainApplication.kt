/*
 * Application class that runs startup work in onCreate. It initializes startup components, creates
 * a notification channel, and registers a process lifecycle observer. It then fetches remote
 * config and sets the night mode. Three dependencies are resolved from ScopeResolver's scope on
 * first use, and synchronized lazy ensures that concurrent first reads share one lookup. The
 * companion's init calls AppBootstrap.start when the class is first initialized, which is before
 * any onCreate runs. The remote config fetch completes asynchronously, and failures are reported
 * to NewRelic by onRemoteConfigFetched.
 */
package app.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.newrelic.agent.android.NewRelic
import kotlin.LazyThreadSafetyMode

class MainApplication : BaseApplication() {

    private val lifecycleObserver: SessionLockObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.getScope(this).get(SessionLockObserver::class, null, null)
    }

    private val themeSettings: Condition by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.getScope(this).get(Condition::class, null, null)
    }

    private val configStore: FeatureConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.getScope(this).get(FeatureConfig::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()
        // Startup components run before any of the lazy dependencies is read.
        initComponents()
        NotificationHelper.createChannel(this)

        // This is the first read of lifecycleObserver, which triggers its lookup; from then on the
        // observer receives process-wide lifecycle events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        initStartup()
    }

    private fun initStartup() {
        setupRemoteConfig()
        applyNightMode()
    }

    private fun initComponents() {
        // AppInitializer initializes each component at most once and caches it, so a component
        // that was already started elsewhere is not run again.
        val startup = AppInitializer.getInstance(this)
        startup.initializeComponent(AppStartupInitializer::class.java)
        startup.initializeComponent(NewRelicInitializer::class.java)
        startup.initializeComponent(AnalyticsInitializer::class.java)
        startup.initializeComponent(CacheStartup::class.java)
        startup.initializeComponent(HeartbeatInitializer::class.java)
    }

    private fun applyNightMode() {
        // If isActive is true, the app follows the system theme; if it is false, the app is forced
        // to light mode.
        val nightMode = when {
            themeSettings.isActive() -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Defaults are set first so that reads made before the fetch completes have fallbacks. With a
     * 900-second minimum interval, a fetch within 15 minutes of the last one reuses the cached
     * values.
     */
    private fun setupRemoteConfig() = FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(RemoteDefaults.DEFAULTS)
        setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L)
                .build()
        )
        // Inside apply, this is the FirebaseRemoteConfig instance, which is handed to the handler
        // together with the completed task.
        fetchAndActivate().addOnCompleteListener { onRemoteConfigFetched(this, it) }
    }

    companion object {
        init {
            AppBootstrap.start()
        }

        // Falls back to the local defaults and reports the failure when the fetch did not succeed
        private fun onRemoteConfigFetched(
            remoteConfig: FirebaseRemoteConfig,
            task: Task<Boolean>
        ) {
            if (task.isCanceled || !task.isSuccessful) {
                remoteConfig.setDefaultsAsync(RemoteDefaults.DEFAULTS)

                // A cancelled task has no exception, so the report falls back to a new Exception;
                // a report is recorded in either case.
                NewRelic.recordHandledException(
                    task.exception ?: Exception(StringTable.decodeString(38256))
                )
            }
        }
    }
}
