// Stand-in for a type of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// the SDK's crypto (MidCryptImpl is its implementation, not in the project), with the members that
// its callers use. Keys are text; certificates are PEM text or bytes.
package br.com.calretec.heartbeat.crypto;

public interface MidCrypt {
    byte[] encrypt(String text, String key);

    byte[] encrypt(byte[] data, String certificate);

    byte[] decrypt(byte[] data, String key);

    String encryptText(String text, String certificate);

    byte[] encryptWithCertificateBytes(byte[] data, byte[] certificate);

    /** 0 when the signature of data verifies against the certificate. */
    int verify(byte[] data, String certificate, byte[] signature);
}
