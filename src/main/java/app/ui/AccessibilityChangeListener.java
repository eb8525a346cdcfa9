/*
 * Receives accessibility on/off changes from AccessibilityManager and forwards the flag unchanged
 * to the static native method declared below.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityChangeListener implements AccessibilityManager.AccessibilityStateChangeListener {
    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityChangeListener.a(enabled);
    }

    public static native void a(boolean enabled);
}
