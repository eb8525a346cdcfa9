/*
 * Package-private static helpers that read whether a KeyGenParameterSpec requires user
 * authentication and for how many seconds that authentication stays valid.
 */
package app.ui;

import android.security.keystore.KeyGenParameterSpec;

public class KeyGenSpecHelper {
    private KeyGenSpecHelper() {}

    static boolean isUserAuthRequired(KeyGenParameterSpec spec) {
        return spec.isUserAuthenticationRequired();
    }

    static int getUserAuthValidityDurationSeconds(KeyGenParameterSpec spec) {
        return spec.getUserAuthenticationValidityDurationSeconds();
    }
}
