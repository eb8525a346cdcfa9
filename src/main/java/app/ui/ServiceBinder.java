package app.ui;

import android.os.Binder;

/** The binder that NativeService and MediaPlaybackService hand to every client that binds. */
public class ServiceBinder extends Binder {
}
