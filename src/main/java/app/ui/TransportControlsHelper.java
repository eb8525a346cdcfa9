/*
 * Casts an untyped object to MediaController.TransportControls and forwards one of four prepare
 * requests with the given arguments. Callers can hold the controls as Object without naming the
 * platform type. Any other argument type throws ClassCastException at the cast.
 */
package app.ui;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class TransportControlsHelper {

    public static void prepare2(Object transport) {
        ((MediaController.TransportControls) transport).prepare();
    }

    public static void prepareFromMediaId2(Object transport, String mediaId, Bundle extras) {
        ((MediaController.TransportControls) transport).prepareFromMediaId(mediaId, extras);
    }

    public static void prepareFromSearch2(Object transport, String query, Bundle extras) {
        ((MediaController.TransportControls) transport).prepareFromSearch(query, extras);
    }

    public static void prepareFromUri2(Object transport, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) transport).prepareFromUri(uri, extras);
    }

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private TransportControlsHelper() {
    }
}
