/*
 * Handles Firebase Cloud Messaging callbacks. A new token goes straight to a StringCallback and to
 * an AsyncStringHandler on a background coroutine, and onDestroy cancels that coroutine. An
 * incoming message is read through keys in its data map. When one key matches a set value, a
 * positive badge count is applied and the message is passed to Insider. Otherwise a message that
 * has a notification payload is shown through NotificationHelper, with a PendingIntent that opens
 * HomeActivity carrying three data values as extras.
 */
package app.ui

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger

class PushMessagingService: FirebaseMessagingService(), SessionStateProvider {
    private var tokenJob: Job? = null

    /**
     * Synchronized lazy lookup resolves the handler once, on first use, whichever thread gets
     * there first.
     */
    private val bgCoroutineScopeProviderDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
        ScopeResolver.resolve(this).get(AsyncStringHandler::class, null, null) as AsyncStringHandler
    }

    private val storeProviderDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
        ScopeResolver.resolve(this).get(StringCallback::class, null, null) as StringCallback
    }

    private val bgCoroutineScopeProvider: AsyncStringHandler
        get() = bgCoroutineScopeProviderDelegate.value

    private val storeProvider: StringCallback
        get() = storeProviderDelegate.value

    override val sessionState: org.koin.core.Koin
        get() = getKoin(this)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        storeProvider.onSelected(token)
        // A fresh Default-dispatcher scope runs process off the callback thread. Only the latest
        // job is kept for onDestroy to cancel.
        tokenJob = CoroutineScope(Dispatchers.Default).launch {
            bgCoroutineScopeProvider.process(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data[StringTable.decodeString(2237)]
        var priority = remoteMessage.data[StringTable.decodeString(2238)]
        var priorityValue: Int
        // A missing or non-numeric priority falls back to 1; for example "abc" gives 1 and "3"
        // gives 3.
        if (priority != null) {
            priorityValue = priority.toIntOrNull() ?: 1
        } else {
            priorityValue = 1
        }
        val ttl = remoteMessage.data[StringTable.decodeString(2239)]
        // A missing or non-numeric value gives 0, so the badge is left unchanged.
        val badgeCount = ttl?.toIntOrNull() ?: 0
        if (data == StringTable.decodeString(2240)) {
            if (badgeCount > 0) {
                ShortcutBadger.applyCount(this, badgeCount)
            }
            Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
        } else if (remoteMessage.notification != null) {
            val n = remoteMessage.notification!!
            NotificationHelper.showNotification(
                priorityValue,
                n,
                buildContentIntent(remoteMessage.data[StringTable.decodeString(2241)], 
                                  remoteMessage.data[StringTable.decodeString(2242)], 
                                  remoteMessage.data[StringTable.decodeString(2243)]), 
                this
            )
        }
    }

    private fun buildContentIntent(first: String?, second: String?, third: String?): PendingIntent {
        val context = this
        val intent = Intent(context, HomeActivity::class.java).apply {
            // new task, clear task
            flags = 0x10000000 or 0x00008000
            putExtra(StringTable.decodeString(2233), first)
            putExtra(StringTable.decodeString(2234), second)
            putExtra(StringTable.decodeString(2235), third)
        }
        // update current, immutable
        return PendingIntent.getActivity(context, 0, intent, 134217728 or 67108864)
    }

    override fun onDestroy() {
        // The job is read into a local once, so the null check and the cancel act on the same
        // value.
        val job = tokenJob
        if (job != null) {
            job.cancel()
        }
        tokenJob = null
        super.onDestroy()
    }
}
