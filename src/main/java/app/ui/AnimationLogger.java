package app.ui;

import android.util.Log;

/**
 * The logger AppLog starts with: every call goes to logcat at the matching priority.
 */
public class AnimationLogger implements Logger4 {
  private static final String TAG = "AnimationLogger";

  @Override public void debug(String msg) {
    Log.d(TAG, msg);
  }

  @Override public void debug(String msg, Throwable e) {
    Log.d(TAG, msg, e);
  }

  @Override public void error(String msg, Throwable e) {
    Log.e(TAG, msg, e);
  }

  @Override public void warn(String msg) {
    Log.w(TAG, msg);
  }

  @Override public void warn(String msg, Throwable e) {
    Log.w(TAG, msg, e);
  }
}
