// Stand-in for the token worker of the Heartbeat device-integrity SDK, which is not served: it binds
// no device and calls no SDK server. The seed is a random key kept in the app's preferences, made on
// the first check or authorization; codes are time-based one-time codes from it.
package br.com.calretec.heartbeat.token;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.calretec.config.SessionReport;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenWorker {

    private static final String PREFS = "heartbeat_token";
    private static final String SEED = "seed";
    private static final int PERIOD = 30;
    private static final int DIGITS = 6;
    /** The failure code the SDK gives when no seed is stored. */
    private static final int NO_SEED = 101;

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void makeSeed(Context context) {
        byte[] seed = new byte[20];
        new SecureRandom().nextBytes(seed);
        prefs(context).edit().putString(SEED, Base64.getEncoder().encodeToString(seed)).apply();
    }

    public boolean hasToken(Context context, SessionReport report) {
        return prefs(context).contains(SEED);
    }

    public void checkToken(Context context, SessionReport report, Token.CheckTokenCallback callback) {
        if (!hasToken(context, report)) {
            makeSeed(context);
        }
        callback.onSuccess();
    }

    public void requestAuthorization(Context context, SessionReport report, String authId,
                                     Token.RequestAuthorizationCallback callback) {
        callback.onSuccess();
    }

    public void authorize(Context context, SessionReport report, String statusCode,
                          Token.AuthorizeCallback callback) {
        makeSeed(context);
        callback.onSuccess();
    }

    public void dismiss(Context context, SessionReport report, Token.DismissCallback callback) {
        prefs(context).edit().remove(SEED).apply();
        callback.onSuccess();
    }

    public void getToken(Context context, SessionReport report, Token.TokenCallback callback) {
        String seed = prefs(context).getString(SEED, null);
        if (seed == null) {
            callback.onFailure(NO_SEED);
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Base64.getDecoder().decode(seed), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(now / PERIOD).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
            String code = String.format("%0" + DIGITS + "d", binary % (int) Math.pow(10, DIGITS));
            callback.onSuccess(new TokenResponse(code, PERIOD - (int) (now % PERIOD)));
        } catch (java.security.GeneralSecurityException e) {
            callback.onFailure(102);
        }
    }
}
