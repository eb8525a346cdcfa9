package br.com.calretec.signature;

import android.content.pm.Signature;

import java.util.List;

/**
 * Strategy interface for obtaining application signature certificates.
 *
 * Two implementations exist:
 * - {@link SignatureChecker} — reads certificates from PackageManager
 * - {@link WrapperSignatureChecker} — reads via a signature wrapper
 */
public interface SignatureSource {

    /**
     * May return null or an empty array when no certificate is available.
     */
    Signature[] getSignatures();

    SignatureInfo buildResult(Signature sig);

    /**
     * True only when every signature matches a fingerprint in one list.
     */
    boolean isTrusted(Signature[] signatures, List<String> hashList);
}
