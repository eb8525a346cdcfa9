/*
 * Static helper that reports whether a KeyGenParameterSpec asks for StrongBox-backed key storage;
 * it can be called only on API 28 (P) and later.
 */
package app.ui;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.RequiresApi;

public class KeyStoreHelper {
    private KeyStoreHelper(){

    }
    @RequiresApi(api = Build.VERSION_CODES.P)
    static boolean isStrongBoxBacked(KeyGenParameterSpec spec) {
        return spec.isStrongBoxBacked();
    }

}
