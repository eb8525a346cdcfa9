// Stand-in for the event reporter of the Heartbeat device-integrity SDK (br.com.calretec.heartbeat),
// which is not served. Parameters are gathered until sendEvent, which hands them to no server: it
// logs them and starts a new event.
package br.com.calretec.heartbeat

import android.app.Application
import android.util.Log

class Event(val application: Application) {
    private val parameters = LinkedHashMap<String, String>()

    fun addParameter(key: String, value: String) {
        parameters[key] = value
    }

    fun sendEvent() {
        Log.i("Heartbeat", "event: ${parameters.keys}")
        parameters.clear()
    }
}
