package app.ui

import androidx.media.MediaSessionManager

/** Callbacks of a media session; they learn which controller sent the current command. */
abstract class ServiceCallbacks {
    var remoteUserInfo: MediaSessionManager.RemoteUserInfo? = null
}
