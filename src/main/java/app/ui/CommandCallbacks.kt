package app.ui

import android.os.Bundle
import android.os.ResultReceiver

/** Sends a custom command to the media session. */
fun interface CommandCallbacks {
    fun sendCommand(command: String, extras: Bundle?, receiver: ResultReceiver?)
}
