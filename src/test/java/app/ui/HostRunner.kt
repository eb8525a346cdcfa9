package app.ui

import androidx.startup.AppInitializer
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import java.security.Security
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy

/**
 * The host the app starts in: Robolectric's runner, set to create the manifest's content providers before
 * Application.onCreate, as a device does (Firebase's init provider, androidx.startup's provider), with the device's
 * key store stood in for by [HostKeyStore].
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, INJECTOR) {

    class Environment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
        init {
            setInstallContentProviders(true)
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(HostKeyStore())
        }

        /** Each test starts the app as a new process does: what the providers set up in an earlier test is cleared first. */
        override fun setUpApplicationState(tmpDirName: String?, config: ConfigurationStrategy.Configuration?, appManifest: AndroidManifest?) {
            FirebaseApp.clearInstancesForTest()
            for (singleton in listOf(MlKitContext::class.java, AppInitializer::class.java)) {
                singleton.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == singleton }
                    .forEach { it.isAccessible = true; it.set(null, null) }
            }
            super.setUpApplicationState(tmpDirName, config, appManifest)
        }
    }

    companion object {
        private val INJECTOR = defaultInjector()
            .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(Environment::class.java))
            .build()
    }
}
