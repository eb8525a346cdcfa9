// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

/** How the app answers a session: it cancels it, or hands on the server's result blob. */
public interface JalvoLiaFaceScanResultCallback {
    void cancel();

    void uploadProgress(float progress);

    boolean proceedToNextStep(String scanResultBlob);
}
