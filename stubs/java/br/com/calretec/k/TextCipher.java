// Stand-in for a type of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// encrypts text for the SDK's local storage with MidCrypt, keyed like IdentifiedCryptoWrapper by the
// identity's key prefix + suffix.
package br.com.calretec.k;

import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.identity.AppIdentity;

public class TextCipher {
    private final MidCrypt crypt;
    private final AppIdentity identity;

    public TextCipher(MidCrypt crypt, AppIdentity identity) {
        this.crypt = crypt;
        this.identity = identity;
    }

    public byte[] encryptString(String text) {
        return crypt.encrypt(text, key());
    }

    public String decryptToString(byte[] data) {
        return new String(crypt.decrypt(data, key()));
    }

    private String key() {
        return identity.getKeyPrefix() + identity.getKeySuffix();
    }
}
