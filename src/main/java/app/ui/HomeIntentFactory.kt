/*
 * Chooses the Intent that opens the home screen. When a feature flag is on, the injected navigator
 * builds an Intent for HomeActivityFactory; otherwise a plain Intent for DashboardActivity is
 * used. Both dependencies come from ServiceLocator2 as Lazy values and are resolved through the
 * two private extension helpers.
 */
package app.ui

import android.content.Context
import android.content.Intent

import br.com.evlavan.core.views.navigator.factory.HomeActivityFactory

import kotlin.Lazy

import draviro.annotations.DraviRoMethod

object HomeIntentFactory {
    @JvmStatic
    @DraviRoMethod
    fun createHomeIntent(context: Context): Intent {
        val featureFlags: Lazy<FeatureConfig> = ServiceLocator2.inject(FeatureConfig::class.java)
        val homeNavigator: Lazy<AppNavigator> = ServiceLocator2.inject(AppNavigator::class.java)
        // The DashboardActivity Intent is built first but is returned only as the fallback when
        // the flag is false. The navigator's Lazy value is read only inside the enabled branch, so
        // it is never resolved while the flag is off.
        return Intent(context, DashboardActivity::class.java).let { activityIntent ->
            featureFlags.unwrapFeatureFlags().isEnabledJ2.takeIf { it }
                ?.let { enabled ->
                    homeNavigator.unwrapHomeNavigator().createActivityIntent(
                        context,
                        HomeActivityFactory::class,
                    )
                } ?: activityIntent
        }
    }

    private fun Lazy<AppNavigator>.unwrapHomeNavigator() = this@unwrapHomeNavigator.value

    private fun Lazy<FeatureConfig>.unwrapFeatureFlags() = this@unwrapFeatureFlags.value
}
