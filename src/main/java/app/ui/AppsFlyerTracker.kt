/*
 * Wires the AppsFlyer SDK into the JnService contract: logEvent2 initialises and starts the SDK
 * with the given dev key and listens for deep links, logEventWithParams forwards named events with
 * string parameters, and logScreen sets the customer user id used for later tracking.
 */
package app.ui

import android.content.Context
import android.content.Intent

import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult

class AppsFlyerTracker(
    private val context: Context,
    private val navigator: AppNavigator
) : JnService {

    override fun logEvent2(devKey: String) {
        AppsFlyerLib.getInstance().init(devKey, null, context)
        AppsFlyerLib.getInstance().start(context)
        AppsFlyerLib.getInstance().subscribeForDeepLink {
            // Only a found deep link with a non-blank value restarts the app on the welcome
            // screen.
            if (it.status == DeepLinkResult.Status.FOUND) {
                val deepLinkValue = it.deepLink.deepLinkValue
                if (deepLinkValue.isNullOrBlank().not()) {
                    context.startActivity(
                        navigator.createActivityIntent(context, WelcomeActivityFactory::class)?.apply {
                            // NEW_TASK lets a non-activity context start the screen; CLEAR_TASK
                            // drops the existing back stack so the welcome screen becomes the
                            // root.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtra(StringTable.decodeString(26589), StringTable.decodeString(26588) + it.deepLink.deepLinkValue)
                        }
                    )
                }
            }
        }
    }

    override fun logEventWithParams(eventName: String, params: Map<String, String>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, params)
    }

    override fun logScreen(userId: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }
}
