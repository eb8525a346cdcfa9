/*
 * Holds one certificate's fingerprints, issuer and source type. The fields are written only
 * through setters and serialized by Gson under the short annotated keys.
 */
package br.com.calretec.signature;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Signing certificate details, serialized with Gson {@link SerializedName} keys.
 */
public class SignatureInfo implements Serializable {

    /**
     * Set to 1 by SignatureChecker and to 2 by WrapperSignatureChecker.
     */
    @SerializedName("o") private int type;

    @SerializedName("n") private String issuer;

    @SerializedName("m") private String formattedFingerprint;

    @SerializedName("s") private String hexFingerprint;

    public void setType(int sigType) {
        type = sigType;
    }

    public void setIssuer(String sigIssuer) {
        issuer = sigIssuer;
    }

    public void setFormattedFingerprint(String sigFingerprint) {
        formattedFingerprint = sigFingerprint;
    }

    public void setHexFingerprint(String sigHex) {
        hexFingerprint = sigHex;
    }
}
