/*
 * Connects the Zendesk SDK to three ResultListener callbacks that share one injected zendesk
 * instance. onComplete initialises it with decoded configuration strings, onError gives it an
 * anonymous identity built from an email and a name, and onReset initialises Support from it.
 * Support and the identity both depend on that instance, so onComplete is expected to run first.
 */
package app.ui

import android.content.Context
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support

class ZendeskSupportManager(
    private val context: Context,
    private val zendesk: Zendesk,
    private val support: Support
) : ResultListener {

    override fun onComplete() {
        val applicationId = HiddenStrings.decodeString(38809)
        val oauthClientId = HiddenStrings.decodeString(38810)
        zendesk.init(context, HiddenStrings.decodeString(38811), applicationId, oauthClientId)
    }

    override fun onError(emailId: String, name: String) {
        val identity: Identity = AnonymousIdentity.Builder()
            .withEmailIdentifier(emailId)
            .withNameIdentifier(name)
            .build()
        zendesk.setIdentity(identity)
    }

    override fun onReset() {
        support.init(zendesk)
    }

    companion object {
        init {
            // Runs once, when the class is first loaded and before any instance exists; the
            // returned value is discarded.
            HiddenStrings.decodeString(ZendeskSupportManager::class.java, 1666)
        }
    }
}
