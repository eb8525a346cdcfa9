/*
 * Wraps the platform MediaDescription.Builder behind Object-typed static methods. Callers create a
 * builder with newBuilder, call the setters on that same object, and finish with build3. Every
 * method casts its argument back to MediaDescription.Builder, so passing any other object fails
 * with a ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/**
 * A class with static methods that call into the MediaDescription.Builder API.
 */
public class MediaDescriptionCompatApi21 {
    public static Object newBuilder() {
        return new MediaDescription.Builder();
    }

    public static void setMediaId2(Object builderObj, String mediaId) {
        ((MediaDescription.Builder) builderObj).setMediaId(mediaId);
    }

    public static void setTitle2(Object builderObj, CharSequence title) {
        ((MediaDescription.Builder) builderObj).setTitle(title);
    }

    public static void setSubtitle2(Object builderObj, CharSequence subtitle) {
        ((MediaDescription.Builder) builderObj).setSubtitle(subtitle);
    }

    public static void setDescription2(Object builderObj,
                                       CharSequence description) {
        ((MediaDescription.Builder) builderObj).setDescription(description);
    }

    public static void setIconBitmap2(Object builderObj, Bitmap iconBitmap) {
        ((MediaDescription.Builder) builderObj).setIconBitmap(iconBitmap);
    }

    public static void setIconUri2(Object builderObj, Uri iconUri) {
        ((MediaDescription.Builder) builderObj).setIconUri(iconUri);
    }

    public static void setExtras2(Object builderObj, Bundle extras) {
        ((MediaDescription.Builder) builderObj).setExtras(extras);
    }

    /**
     * Returns the built MediaDescription typed as Object.
     */
    public static Object build3(Object builderObj) {
        return ((MediaDescription.Builder) builderObj).build();
    }

    /**
     * Private constructor, since the class is used only through its static methods.
     */
    private MediaDescriptionCompatApi21() {
    }
}
