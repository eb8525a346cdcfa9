/*
 * Hashes a value once and sends it as an analytics event. The hash goes under four parameter keys,
 * alongside a session id from SessionIdProvider.
 */
package app.ui

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils
import br.com.calretec.heartbeat.Event

class AnalyticsEvent(
    private val event: Event,
    private val hasher: SessionIdProvider
) {
    fun sendHashed(value: String, forceNew: Boolean = false): Any =
        try {
            val hash = SHAUtils.sha256(value)
            event.addParameter(StringTable.decodeString(44429), hash)
            event.addParameter(StringTable.decodeString(44430), hash)
            event.addParameter(StringTable.decodeString(44431), hash)
            event.addParameter(StringTable.decodeString(44432), hash)
            // forceNew is passed straight to getSessionId and has no other effect in this method.
            event.addParameter(StringTable.decodeString(44433), hasher.getSessionId(forceNew))
            event.sendEvent()
            event
        } catch (e: Exception) {
            Unit
        }
}
