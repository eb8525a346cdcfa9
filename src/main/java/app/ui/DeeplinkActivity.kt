/*
 * Receives a deeplink intent and delivers its URI to a UriSelectionListener. Both the listener and
 * an EventTracker3 are resolved lazily from the scope that ScopeResolver returns for this
 * activity. onCreate picks the URI and then takes one of two paths. If the intent scheme matches
 * one configured value, delivery is wrapped in a TaskBuilder handed to EventTracker3; otherwise
 * the listener is called directly. onNewIntent only stores the new intent and does not call the
 * listener.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.DeeplinkReceiverActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.core.parameter.parametersOf

/**
 * Activity that receives deeplinks and hands the incoming URI to [UriSelectionListener].
 */
@DraviRoDeclaration(factory = DeeplinkReceiverActivityFactory::class)
class DeeplinkActivity : AuthGateActivity() {

    private val deeplinkHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this)
            .get(UriSelectionListener::class, null) { parametersOf(this) } as UriSelectionListener
    }

    private val router by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get(EventTracker3::class, null, null) as EventTracker3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is relaunched from recents, a blank Intent is read instead, so uri is
        // null.
        val uri = if (isLaunchedFromHistory) Intent().data else intent.data
        val isForwarded = isForwardedDeeplink
        // The matching scheme goes through handleUri, which drops the forwarded flag; any other
        // scheme passes that flag along.
        if (intent.scheme == EncodedStrings.get(14260)) {
            handleUri(uri)
        } else {
            deeplinkHandler.onUriSelected(uri, isForwarded)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The listener is not called here. It runs inside the withIntent callback, and the task is
     * then passed to router.setTrackingConfig.
     */
    private fun handleUri(uri: Uri?) {
        val task = TaskBuilder(EncodedStrings.get(14255), EncodedStrings.get(14256))
        task.withIntent(intent) { _ ->
            deeplinkHandler.onUriSelected(uri)
        }
        router.setTrackingConfig(task)
    }

    /**
     * This is true only when the launched-from-history bit is set; all other flag bits are masked
     * off.
     */
    private val isLaunchedFromHistory: Boolean
        get() = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    /**
     * This is true when the extra is absent.
     */
    val isNavigationEnabled: Boolean
        get() = intent.getBooleanExtra(EncodedStrings.get(14258), true)

    /**
     * This is false when the extra is absent. onCreate reads it once, before choosing a path.
     */
    val isForwardedDeeplink: Boolean
        get() = intent.getBooleanExtra(EncodedStrings.get(14259), false)

    companion object {
        @DraviRoMethod
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DeeplinkActivity::class.java)
    }
}
