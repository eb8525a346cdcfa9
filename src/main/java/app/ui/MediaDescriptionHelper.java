/*
 * Sets the media URI on a framework MediaDescription.Builder passed as Object; any other argument
 * type fails with ClassCastException. Requires API 21.
 */
package app.ui;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class MediaDescriptionHelper {
    private MediaDescriptionHelper() {
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setMediaUri2(Object result, Uri uri) {
        ((MediaDescription.Builder) result).setMediaUri(uri);
    }
}
