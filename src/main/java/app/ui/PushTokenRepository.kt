/*
 * Obtains the Firebase messaging token and sends it to a sync endpoint with signed headers.
 * fetchToken suspends until Firebase's token task completes, and verify serializes the token body,
 * signs it, and posts it.
 */
package app.ui

import br.com.evlavan.model.push.PushSyncData

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import kotlin.coroutines.suspendCoroutine

class PushTokenRepository(
    private val api: PushSyncApi,
    private val client: LegacyRequestSigner,
    private val gson: Gson
) : VerificationSource {
    override suspend fun fetchToken(): String {
        return suspendCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompletionListener(cont))
        }
    }

    override suspend fun verify(token: String): Boolean {
        val body = PushSyncData(token)
        // The signed text embeds the same body object that is sent below, so both must come from
        // this single instance.
        val signed = client.signPayload(decodeString(21411).plus(gson.toJson(body)))

        val response = api.syncPush(
            tapiId = signed.id,
            tapiMac = signed.mac,
            data = body
        )
        // HTTP 409 Conflict also counts as success, alongside any 2xx response.
        return response.isSuccessful || response.code() == 409
    }
}
