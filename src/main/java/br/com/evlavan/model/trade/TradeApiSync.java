/*
 * Holds an API id and an encrypted key, as filled in by Gson from the tapi_id and encrypted_key
 * fields, and recovers the plain key from a hex signature. getTapiKey XORs the signature with the
 * encrypted key and restores leading zeros. It accepts the result only if SHAUtils.sha256 of a
 * string formatted from the id and the recovered key equals the signature, ignoring case.
 */
package br.com.evlavan.model.trade;

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.text.MessageFormat;

import app.ui.StringTable;

public class TradeApiSync {

    @Expose
    @SerializedName("tapi_id")
    private String tapiId;

    @Expose
    @SerializedName("encrypted_key")
    private String encryptedKey;

    /**
     * Radix used both to parse the hex inputs and to print the XOR result.
     */
    private static final Integer HEX = 16;

    public String getTapiId() {
        return tapiId;
    }

    public void setTapiId(String tapiId) {
        this.tapiId = tapiId;
    }

    /**
     * Returns null when the signature, the encrypted key or the id is null, or when the hash check
     * fails. A non-hex signature or key makes BigInteger throw NumberFormatException.
     */
    public String getTapiKey(String signature) {
        if (signature == null || encryptedKey == null) {
            return null;
        }

        BigInteger signatureNumber = new BigInteger(signature, HEX);
        BigInteger encryptedKeyNumber = new BigInteger(encryptedKey, HEX);
        BigInteger decryptedNumber = encryptedKeyNumber.xor(signatureNumber);
        // BigInteger keeps no leading zeros: "0f" xor "ff" gives "f0", but "ff" xor "f0" gives
        // "f", not "0f". The result is left-padded with zeros to the encrypted key's length.
        String tapiKey = (decryptedNumber.toString(HEX)).toLowerCase();
        // A result longer than the encrypted key, as when the signature is longer, is kept as is
        // and never truncated.
        while (tapiKey.length() < encryptedKey.length()) {
            tapiKey = "0" + tapiKey;
        }

        // The signature acts both as the XOR pad and as the expected hash of the id and the
        // recovered key, so a wrong signature yields a key that fails this check.
        if (tapiId == null || !signature.equalsIgnoreCase(SHAUtils.sha256(MessageFormat.format(StringTable.decodeString(2703), tapiId, tapiKey)))) {
            return null;
        }

        return tapiKey;
    }

    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

}
