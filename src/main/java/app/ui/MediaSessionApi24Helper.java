package app.ui;

import android.media.session.MediaSession;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helpers for MediaSession features, including reflective access to
 * MediaSession#getCallingPackage().
 */
public class MediaSessionApi24Helper {
    private static final String TAG = "MediaSessionCompatApi24";

    private MediaSessionApi24Helper() {}

    /* Wraps the given callback in a bridge object. */
    public static Object wrapCallback(MediaSessionCallback callback) {
        return new CallbackBridge<>(callback);
    }

    /** Gets the calling package name, or null if it cannot be read. */
    public static String getCallingPackage(Object instance) {
        // The cast is outside the try, so an instance that is not a MediaSession throws
        // ClassCastException instead of returning null.
        MediaSession mediaSession = (MediaSession) instance;
        try {
            Method method = mediaSession.getClass().getMethod("getCallingPackage", new Class[]{});
            return (String) method.invoke(mediaSession);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.e(TAG, "Cannot execute MediaSession.getCallingPackage()", e);
            return null;
        }
    }
}
