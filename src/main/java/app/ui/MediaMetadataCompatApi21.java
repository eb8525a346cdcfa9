/*
 * Wraps the platform MediaMetadata.Builder behind Object-typed static methods. Callers get a
 * builder from newBuilder, add values with the put methods, and finish with build2. Each method
 * casts its argument back to MediaMetadata.Builder.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.Rating;

/**
 * A class with static methods that call into the MediaMetadata.Builder API.
 */
public class MediaMetadataCompatApi21 {

    public static Object newBuilder() {
        return new MediaMetadata.Builder();
    }

    public static void putBitmap2(Object builderObj, String key, Bitmap value) {
        ((MediaMetadata.Builder) builderObj).putBitmap(key, value);
    }

    public static void putLong2(Object builderObj, String key, long value) {
        ((MediaMetadata.Builder) builderObj).putLong(key, value);
    }

    /**
     * value must be an android.media.Rating, because it is cast before it is stored.
     */
    public static void putRating2(Object builderObj, String key, Object value) {
        ((MediaMetadata.Builder) builderObj).putRating(key,
                (Rating) value);
    }

    public static void putText2(Object builderObj, String key,
                                CharSequence value) {
        ((MediaMetadata.Builder) builderObj).putText(key, value);
    }

    public static void putString2(Object builderObj, String key, String value) {
        ((MediaMetadata.Builder) builderObj).putString(key, value);
    }

    public static Object build2(Object builderObj) {
        return ((MediaMetadata.Builder) builderObj).build();
    }

    private MediaMetadataCompatApi21() {
    }
}
