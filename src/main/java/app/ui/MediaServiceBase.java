/*
 * Base for subscription callbacks. The constructor wraps this instance in a callback object chosen
 * by API level, and subclasses override the four empty hooks.
 */
package app.ui;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaServiceBase {
  /**
   * A new Binder per instance, created before the constructor body runs.
   */
  final IBinder binderToken = new Binder();
  final Object compatImpl;
  /**
   * Weak, so attach does not keep the owner alive; it stays null until attach is called.
   */
  WeakReference<BundleKeyedList> ownerRef;

  public MediaServiceBase() {
    // API 26 and up uses MediaBrowserSubscriber; older versions use the legacy factory with
    // BrowserCallbackLegacy.
    if (Build.VERSION.SDK_INT >= 26) {
      compatImpl = MediaBrowserSubscriber.createSubscriptionCallback(
          new MediaBrowserForwarder(this));
    } else {
      compatImpl = ObjectFactoryLegacy.createSubscriptionCallback(new BrowserCallbackLegacy(this));
    }
  }

  void attach(BundleKeyedList o) {
    ownerRef = new WeakReference<BundleKeyedList>(o);
  }

  public void onSubscribe(String parentId) {
  }

  public void onSubscribeWithOptions(String parentId, Bundle options) {
  }

  public void onChildrenLoaded(String parentId, List<PlaybackTypes.MediaItem> children) {
  }

  public void onChildrenLoadedWithOptions(String parentId, List<PlaybackTypes.MediaItem> children, Bundle options) { }
}
