// Stand-in for the event reporter of the Heartbeat device-integrity SDK (br.com.calretec.heartbeat),
// which is not served. The app only creates and registers it.
package br.com.calretec.heartbeat

import android.app.Application

class Event(val application: Application)
