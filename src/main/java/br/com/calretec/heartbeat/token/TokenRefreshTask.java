/*
 * Sends a refresh request to the server. run() decrypts the stored seed for this report and
 * generates the current token using the clock offset. It adds the seed id, token, digits, period
 * and time-based flag to the shared report, then encrypts the report and posts it to the refresh
 * URL. A 202 reply has its body stored under the report's hash, and every success records the
 * current time through setNextRun. A 423 failure calls setToken with the report's hash before the
 * status is passed on. With settings disabled nothing is sent and the listener is not called.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.Preferences;
import br.com.calretec.config.SessionReport;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.http.HttpClient;
import br.com.calretec.otp.TokenGenerator;
import br.com.calretec.otp.TokenSeed;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;
import br.com.calretec.heartbeat.util.IdProvider;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONException;

public class TokenRefreshTask extends BaseTask {

    private SessionReport payload;
    private HttpClient client;
    private LocalStore session;
    private Preferences keyStore;
    private TokenGenerator tokenBuilder;
    private MidCryptImpl crypt;
    private OFDException errorHandler;
    private IdProvider config;
    private RefreshListener listener;

    public TokenRefreshTask(
            TaskContext taskContext,
            SessionReport payload,
            HttpClient client,
            LocalStore session,
            Preferences keyStore,
            TokenGenerator tokenBuilder,
            MidCryptImpl crypt,
            OFDException errorHandler,
            IdProvider config
    ) {
        super(taskContext);
        this.payload = payload;
        this.client = client;
        this.session = session;
        this.keyStore = keyStore;
        this.tokenBuilder = tokenBuilder;
        this.crypt = crypt;
        this.errorHandler = errorHandler;
        this.config = config;
    }

    /**
     * onFailure receives the HTTP status, 100 for I/O, JSON, key or algorithm errors, or 101 for
     * an illegal argument.
     */
    public interface RefreshListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {

                // The seed is read under the hash of the report before any of the params below are
                // added.
                String encoded = this.crypt.hash(payload.toQueryString().getBytes());
                byte[] saved = this.session.saveMetadata(encoded);
                String clear = this.crypt.decrypt(new String(saved), localConfig.getStorageKey());
                TokenSeed properties = new TokenSeed(this.config).parse(clear);

                // Same offset step as token generation: the getTotalBytes() value is added in
                // milliseconds before dividing down to whole seconds.
                long scanTime = this.keyStore.getTotalBytes();
                long currentTime = (System.currentTimeMillis() + scanTime) / 1000;
                String token = this.tokenBuilder.generate(
                        properties.getSecret(),
                        currentTime,
                        properties.getDigits(),
                        properties.getPeriod(),
                        properties.isTimeBased()
                );
                // These six params are added after generation, so the fresh token and the seed's
                // parameters reach the server inside the encrypted body.
                this.payload.putParam(StringTable.decodeString(4945), this.config.getIdentifier(126));
                this.payload.putParam(this.config.getIdentifier(127), properties.getId());
                this.payload.putParam(this.config.getIdentifier(128), token);
                this.payload.putParam(this.config.getIdentifier(129), properties.getDigits());
                this.payload.putParam(this.config.getIdentifier(130), properties.getPeriod());
                this.payload.putParam(this.config.getIdentifier(131), properties.isTimeBased());

                String jsonPayload = toJsonPayload();
                String cyphertext = this.crypt.encrypt(jsonPayload, localConfig.getEncryptionKey());

                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringTable.decodeString(4946), this.config.getIdentifier(132));
                headers.put(this.config.getIdentifier(133), String.valueOf(localConfig.getKeyId()));
                headers.put(this.config.getIdentifier(134), StringTable.decodeString(4947));
                this.client.postAsync(localConfig.getRefreshUrl(), headers, cyphertext, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(int statusCode, byte[] responseBody) {
                        // Only 202 carries data to keep. Other success codes leave the stored
                        // bytes as they were but still count as success.
                        if (statusCode == 202) {
                            // Hashed when the reply arrives, after the params above were added to
                            // the report.
                            String id = crypt.hash(payload.toQueryString().getBytes());
                            session.writeBytesForKey(id, responseBody);
                        }

                        // Recorded for every success, whether or not the body was stored.
                        keyStore.setNextRun(System.currentTimeMillis());
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        // 423 is the only failure status with a local effect: setToken is called
                        // with the report's hash before the listener sees the status.
                        if (statusCode == 423) {
                            String id = crypt.hash(payload.toQueryString().getBytes());
                            session.setToken(id);
                        }
                        listener.onFailure(statusCode);
                    }
                });
            }
        } catch (IOException | JSONException | InvalidKeyException | NoSuchAlgorithmException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4949));
            listener.onFailure(100);
        } catch (IllegalArgumentException e) {
            // Code 101 here, distinct from the 100 used for I/O, JSON, key and algorithm errors.
            this.errorHandler.reportException(e, StringTable.decodeString(4948));
            listener.onFailure(101);
        }
    }

    /**
     * Builds a new Gson on each call and serializes the whole report through
     * GsonInstrumentation.toJson.
     */
    private String toJsonPayload() {
        Gson json = new Gson();
        String jsonParams;
        Object object = this.payload;
        if(!(json instanceof Gson)) {
            jsonParams = json.toJson(object);
        } else {
            jsonParams = GsonInstrumentation.toJson((Gson)json, object);
        }
        return jsonParams;
    }

}
