// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

import android.content.Context;

/**
 * The SDK's entry point. Initializing in production mode validates the app's production key with
 * the maker's licence server; that server can't be had here, so the stand-in always refuses.
 */
public final class JalvoLiaSDK {

    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    public static JalvoLiaCustomization currentCustomization = new JalvoLiaCustomization();

    private JalvoLiaSDK() {
    }

    public static void initializeInProductionMode(Context context, String productionKey,
                                                  String deviceKeyIdentifier, String encryptionKey,
                                                  InitializeCallback callback) {
        callback.onCompletion(false);
    }

    public static void setCustomization(JalvoLiaCustomization customization) {
        currentCustomization = customization;
    }

    /** The user agent the app's face-scan requests carry, built from the session id it is given. */
    public static String createJalvoLiaAPIUserAgentString(String sessionId) {
        return "jalvolia-android|" + sessionId;
    }
}
