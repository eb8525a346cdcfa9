/*
 * Delivers messages on the looper given at construction. A message whose what is 1 has its obj
 * cast to RemoteUserInfo and passed to the callbacks' setRemoteUserInfo; any other code is
 * dropped.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media.MediaSessionManager;

public class CallbackHandler extends Handler {
  private static final int MSG_CONNECTED = 1;

  final ServiceCallbacks callbacks;

  CallbackHandler(ServiceCallbacks callbacks, Looper looper) {
    super(looper);
    this.callbacks = callbacks;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == MSG_CONNECTED) {
      callbacks.setRemoteUserInfo((MediaSessionManager.RemoteUserInfo) msg.obj);
    }
  }
}
