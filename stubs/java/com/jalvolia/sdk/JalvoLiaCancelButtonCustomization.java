// Stand-in for the JalvoLia face-scan SDK (com.jalvolia.sdk), which is not served: only the members the
// app calls. The camera is a device: a session takes its face frame from the file that the system
// property jalvolia.frame names. See JalvoLiaSDK for the licence check.
package com.jalvolia.sdk;

public class JalvoLiaCancelButtonCustomization {

    public enum ButtonLocation { TOP_LEFT, TOP_RIGHT, DISABLED }

    public int customImage;
    public ButtonLocation location = ButtonLocation.TOP_LEFT;
}
