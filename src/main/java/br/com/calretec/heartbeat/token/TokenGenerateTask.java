/*
 * Produces the current one-time token locally, with no network call. run() decrypts and parses the
 * stored seed for this report. If the seed is valid, it generates a token from the seed's secret,
 * digits, period and time-based flag, at a clock shifted by a stored offset. The callback receives
 * the token together with the seconds left in its period. Failures map to fixed codes: 100 for I/O
 * or JSON, 101 for an invalid seed or illegal argument, 102 for algorithm or key errors, 103 for a
 * null. With settings disabled the callback is never called.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.Preferences;
import br.com.calretec.config.SessionReport;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.otp.TokenGenerator;
import br.com.calretec.otp.TokenSeed;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;
import br.com.calretec.heartbeat.util.IdProvider;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public class TokenGenerateTask extends BaseTask {

    private SessionReport payload;
    private LocalStore session;
    private Preferences keyStore;
    private TokenGenerator tokenBuilder;
    private MidCryptImpl crypt;
    private OFDException errorHandler;
    private IdProvider config;
    private ResponseCallback callback;


    public TokenGenerateTask(
            TaskContext taskContext,
            SessionReport payload,
            LocalStore session,
            Preferences keyStore,
            MidCryptImpl crypt,
            TokenGenerator tokenBuilder,
            OFDException errorHandler,
            IdProvider config
    ) {
        super(taskContext);
        this.payload = payload;
        this.session = session;
        this.keyStore = keyStore;
        this.crypt = crypt;
        this.tokenBuilder = tokenBuilder;
        this.errorHandler = errorHandler;
        this.config = config;
    }

    /**
     * Package-private, so only code in this package can implement it. onSuccess receives the token
     * and its remaining validity in seconds.
     */
    interface ResponseCallback {
        void onSuccess(TokenResponse token);

        void onFailure(int errorCode);
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {

                // Looks up the seed under the hash of the report's query string. Authorize, sync
                // and refresh replies are written under this same derivation.
                String encoded = this.crypt.hash(payload.toQueryString().getBytes());
                byte[] saved = this.session.saveMetadata(encoded);

                String clear = this.crypt.decrypt(new String(saved), localConfig.getStorageKey());

                TokenSeed properties = new TokenSeed(this.config).parse(clear);

                if (properties.isValid()) {
                    // The value from getTotalBytes() is added in milliseconds to the device clock.
                    // For example, 1,700,000,000,500 ms plus 600 gives 1,700,000,001,100 ms, which
                    // integer division turns into 1,700,000,001 s.
                    long scanTime = this.keyStore.getTotalBytes();
                    long currentTime = (System.currentTimeMillis() + scanTime) / 1000;

                    // seconds already elapsed in the current period
                    int timeLeft = (int) currentTime % properties.getPeriod();
                    String token = this.tokenBuilder.generate(
                            properties.getSecret(),
                            currentTime,
                            properties.getDigits(),
                            properties.getPeriod(),
                            properties.isTimeBased()
                    );

                    // With currentTime 100 and a 30-second period, 100 % 30 leaves 10 elapsed
                    // seconds, so the response carries 30 - 10 = 20 seconds of remaining validity.
                    this.callback.onSuccess(new TokenResponse(token, properties.getPeriod() - timeLeft));
                } else {
                    // An invalid seed is turned into NoSuchMethodException so that it reaches the
                    // 101 handler below.
                    throw new NoSuchMethodException();
                }
            }
        } catch (JSONException | IOException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4971));
            this.callback.onFailure(100);
        } catch (NoSuchMethodException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4970));
            this.callback.onFailure(101);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4969));
            this.callback.onFailure(102);
        } catch (NullPointerException e) {
            // A null met while reading the settings, the stored bytes or the seed fields ends here
            // with 103.
            this.errorHandler.reportException(e, StringTable.decodeString(4968));
            this.callback.onFailure(103);
        } catch (IllegalArgumentException e) {
            // Shares code 101 with an invalid seed but is reported with a different label.
            this.errorHandler.reportException(e, StringTable.decodeString(4967));
            this.callback.onFailure(101);
        }
    }
}
