/*
 * Session implementation for API 28 built on the base session; it exposes the framework's current
 * controller as an androidx RemoteUserInfo.
 */
package app.ui;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.media.MediaSessionManager;

public class MediaSessionImplApi28 extends BaseSessionImpl{
    public MediaSessionImplApi28(Context context, String tag, Bundle sessionInfo) {
        super(context, tag, sessionInfo);
    }

    public MediaSessionImplApi28(Object mediaSession) {
        super(mediaSession);
    }

    @Override
    @RequiresApi(api = 28)
    public final MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        // Casts the base class's sessionObject to a framework MediaSession and wraps its current
        // controller info in the androidx RemoteUserInfo type.
        android.media.session.MediaSessionManager.RemoteUserInfo remoteUserInfo
            = ((android.media.session.MediaSessionManager.RemoteUserInfo) ((MediaSession) sessionObject).getCurrentControllerInfo());
        return new MediaSessionManager.RemoteUserInfo(remoteUserInfo);
    }

    @Override
    public void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo param0) {
    }

}
