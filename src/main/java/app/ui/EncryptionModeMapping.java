package app.ui;

/**
 * Switch table from EncryptionMode constants to case numbers.
 */
public class EncryptionModeMapping {
    static final int[] $SwitchMap$cytator$EncryptionMode = new int[EncryptionMode.values().length];

    static {
        // The catch lets the class load even when AES256_GCM is absent from EncryptionMode at
        // runtime.
        try {
            $SwitchMap$cytator$EncryptionMode[EncryptionMode.AES256_GCM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
    }
}
