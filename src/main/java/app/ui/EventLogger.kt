package app.ui

import android.util.Log

/**
 * Writes events to the device log; ConsentRoutedTracker sends them here while
 * analytics consent is off. The user api it is built with is kept for the caller's binding only.
 */
class EventLogger(private val user: UserApi2) {

    fun log(message: String?, tag: String?) {
        Log.i(tag ?: TAG, message.orEmpty())
    }

    fun logEvent(eventName: String) {
        Log.i(TAG, eventName)
    }

    fun logEventWithParams(eventName: String, params: Map<String, String>) {
        Log.i(TAG, "$eventName $params")
    }

    private companion object {
        const val TAG = "EventLogger"
    }
}
