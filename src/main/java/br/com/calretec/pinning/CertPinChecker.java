/*
 * Connects to an HTTPS URL, fingerprints each X.509 certificate the server presents, and reports
 * through a callback unless one fingerprint is in the allowed list. checkPins creates the
 * ScanResult2 held in a field that collectPins fills, so calls on one instance must not overlap.
 * Connection failures set a numeric code on the result instead.
 */
package br.com.calretec.pinning;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.ui.StringTable;

public class CertPinChecker {

    private ScanResult2 result;

    interface PinCallback {
        void onResult(ScanResult2 result);
    }

    /**
     * Hashes the certificate's encoded form with the digest named in the string table and returns
     * the hex string in upper case.
     */
    private String fingerprint(X509Certificate certificate) throws NoSuchAlgorithmException, CertificateEncodingException {
        MessageDigest digest = MessageDigest.getInstance(StringTable.decodeString(25187));
        digest.update(certificate.getEncoded());
        return toHex(digest.digest()).toUpperCase();
    }

    /**
     * Each byte yields two characters, high nibble first, taken from a 16-character table: byte
     * 0xAB gives b = 171, then table[10] followed by table[11].
     */
    private String toHex(byte[] bytes) {
        char[] hexArray = StringTable.decodeString(25188).toCharArray();
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            chars[i * 2] = hexArray[b >>> 4];
            chars[i * 2 + 1] = hexArray[b & 0x0F];
        }
        return new String(chars);
    }

    /**
     * The callback fires only after every certificate is checked with no allowed match, and it
     * carries all fingerprints seen. Certificates that are not X.509 or fail to hash are skipped
     * silently.
     */
    private void collectPins(Certificate[] certs, List<String> allowed, PinCallback callback) {
        for (Certificate c : certs) {
            if (c instanceof X509Certificate) {
                X509Certificate cert = (X509Certificate) c;
                try {
                    String fp = fingerprint(cert);
                    // an allowed fingerprint ends the check without reporting
                    if (allowed.contains(fp)) {
                        return;
                    }
                    result.addItem(fp);
                } catch (NoSuchAlgorithmException e) {
                } catch (CertificateEncodingException e) {
                }
            }
        }
        callback.onResult(result);
    }

    public void checkPins(String url, final List<String> allowed, int timeoutMs, PinCallback callback) {
        result = new ScanResult2();
        result.setName(url);
        HttpsURLConnection connection = null;
        try {
            URL host = new URL(url);
            connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(host.openConnection());
            // Only the read timeout is set; the connect phase uses the platform default.
            connection.setReadTimeout(timeoutMs);
            connection.connect();
            Certificate[] certs = connection.getServerCertificates();
            collectPins(certs, allowed, callback);
        } catch (MalformedURLException e) {
            // The codes are 23 for a malformed URL, 25 for an unverified peer, and 24 for any
            // other I/O failure. SSLPeerUnverifiedException extends IOException, so its catch
            // clause must stay ahead of the IOException clause.
            result.setCode(23);
            callback.onResult(result);
            return;
        } catch (SSLPeerUnverifiedException e) {
            result.setCode(25);
            callback.onResult(result);
            return;
        } catch (IOException e) {
            result.setCode(24);
            callback.onResult(result);
            return;
        } finally {
            // The connection is closed on every path, including after the callback has run.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
