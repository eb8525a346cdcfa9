// Stand-in for a type of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// gives the signature of the app's signing certificate, as WrapperSignatureChecker compares it.
package br.com.calretec.heartbeat.wrapper;

import android.content.pm.Signature;

public interface SignatureWrapper {
    Signature getSignature();
}
