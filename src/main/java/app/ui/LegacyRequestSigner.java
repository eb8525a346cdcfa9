/*
 * Produces AuthData for requests: each signing method takes the secret key and tapi from the
 * NetworkSession, advances the stored nonce, and computes HMAC-SHA512 over a URL with query
 * parameters, a raw payload, or a query plus a fixed suffix. The session is shared state, so every
 * signing call advances its nonce when the stored value parses, even when the nonce is not part of
 * the signed text.
 */
package app.ui;

import android.net.Uri;

import br.com.evlavan.core.session.NetworkSession;
import br.com.evlavan.corekotlin.utils.encryption.SHAUtils;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

@Deprecated
public class LegacyRequestSigner {
    private final NetworkSession session;

    public LegacyRequestSigner(NetworkSession session) {
        this.session = session;
    }

    /**
     * requireSignature is unboxed in buildSignedRequest, so passing null throws
     * NullPointerException.
     */
    public AuthData signRequest(String url, LinkedHashMap<String, String> fields, Boolean requireSignature) {
        return buildSignedRequest(null, url, fields, requireSignature);
    }

    public AuthData signRequest(String url, LinkedHashMap<String, String> fields) {
        return buildSignedRequest(null, url, fields, true);
    }

    public AuthData signEndpoint(String endpoint) {
        return signEndpoint(endpoint, null);
    }

    public AuthData signEndpoint(String endpoint, LinkedHashMap<String, String> fields) {
        return buildSignedRequest(endpoint, StringTable.decodeString(19431), fields, true);
    }

    public AuthData buildSignedRequest(String endpoint, String url, LinkedHashMap<String, String> fields, Boolean requireSignature) {
        String key = session.getSecretKey();
        String tapi = session.getTapi();

        String nonce = nextNonce(true);

        // Insertion order sets the query string and so the signature: endpoint, then nonce, then
        // fields; a field reusing one of the first two keys replaces that value in its original
        // position.
        Map<String, String> params = new LinkedHashMap<>();

        if (endpoint != null) params.put(StringTable.decodeString(19428), endpoint);
        if (requireSignature) params.put(StringTable.decodeString(19429), nonce);

        if (fields != null) params.putAll(fields);

        // With no parameters at all, the URL is signed exactly as passed.
        if (!params.isEmpty()) url = buildQueryUri(url, params).toString();

        try {
            String sign = SHAUtils.hmacSHA512(url, key);
            return new AuthData(tapi, sign, nonce);
        } catch (Exception e) {
            throw new RuntimeException(StringTable.decodeString(19430), e);
        }
    }

    public AuthData signPayload(String payload) {
        String key = session.getSecretKey();
        String tapi = session.getTapi();
        String nonce = nextNonce(true);
        try {
            String signature = SHAUtils.hmacSHA512(payload, key);
            return new AuthData(tapi, signature, nonce);
        } catch (Exception e) {
            throw new RuntimeException(StringTable.decodeString(19435), e);
        }
    }

    public AuthData signQuery(String query) {
        String nonce = nextNonce(true);
        try {
            String sign = SHAUtils.hmacSHA512(query + StringTable.decodeString(19432), session.getSecretKey());
            return new AuthData(session.getTapi(), sign, nonce);
        } catch (Exception e) {
            throw new RuntimeException(StringTable.decodeString(19433), e);
        }
    }

    private static Uri buildQueryUri(String url, Map<String, String> fields) {
        Uri.Builder b = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            b.appendQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    /**
     * Parses the stored nonce as a BigDecimal and adds one, keeping its scale, e.g. 41 gives 42
     * and 1.0 gives 2.0; with persist set, the new value is saved before it is returned. A value
     * that does not parse yields a fixed string and leaves the session unchanged.
     */
    public String nextNonce(boolean persist) {
        try {
            BigDecimal current = new BigDecimal(session.getNonce());
            BigDecimal next = current.add(BigDecimal.ONE);
            String nonce = next.toString();
            if (persist) session.setNonce(nonce);
            return nonce;
        } catch (NumberFormatException e) {
            return StringTable.decodeString(19434);
        }
    }
}
