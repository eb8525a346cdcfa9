/*
 * Static check that a URI is non-null, hierarchical and absolute, that is, has a scheme.
 */
package app.ui;

import android.net.Uri;

/**
 * Helpers for URI.
 */
public class UriUtils {
    private UriUtils() {
    }

    public static boolean isValidUri(Uri uri) {
        return (uri != null) && uri.isHierarchical() && uri.isAbsolute();
    }
}
