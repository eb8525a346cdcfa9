/*
 * Sends an update for the stored seed. When the settings are enabled, run() reads and decrypts the
 * seed stored under the report's hash. It adds a marker param and the seed's id to the shared
 * report, then encrypts the report and posts it to the update URL. Whatever the HTTP outcome,
 * setToken is called with the hash computed before the params were added, and then the listener is
 * notified. The reply body is never read or stored. With settings disabled no request is made and
 * no callback fires.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.SessionReport;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.http.HttpClient;
import br.com.calretec.otp.TokenSeed;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;
import br.com.calretec.heartbeat.util.IdProvider;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;

public class TokenUpdateTask extends BaseTask {

    private SessionReport payload;
    private HttpClient client;
    private LocalStore session;
    private MidCryptImpl crypt;
    private OFDException errorHandler;
    private IdProvider config;
    private UpdateListener listener;


    public TokenUpdateTask(
            TaskContext taskContext,
            SessionReport payload,
            HttpClient client,
            LocalStore session,
            MidCryptImpl crypt,
            OFDException errorHandler,
            IdProvider config
    ) {
        super(taskContext);
        this.payload = payload;
        this.client = client;
        this.session = session;
        this.crypt = crypt;
        this.errorHandler = errorHandler;
        this.config = config;
    }

    /**
     * onFailure receives the HTTP status, 100 for a local I/O or JSON error, or 103 for a null.
     */
    public interface UpdateListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {

                // This hash is captured once and used both for the lookup here and for setToken in
                // the callbacks below.
                String encoded = this.crypt.hash(payload.toQueryString().getBytes());
                byte[] saved = this.session.saveMetadata(encoded);
                String clear = this.crypt.decrypt(new String(saved), localConfig.getStorageKey());

                // Added params persist in the shared report, so the callbacks reuse the hash
                // computed above instead of hashing the report again.
                this.payload.putParam(StringTable.decodeString(4940), this.config.getIdentifier(135));
                // The decrypted seed is parsed here only for its id.
                this.payload.putParam(this.config.getIdentifier(127), new TokenSeed(this.config).parse(clear).getId());

                String jsonPayload = toJsonPayload();
                String cyphertext = this.crypt.encrypt(jsonPayload, localConfig.getEncryptionKey());

                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringTable.decodeString(4941), this.config.getIdentifier(132));
                headers.put(this.config.getIdentifier(133), String.valueOf(localConfig.getKeyId()));
                headers.put(this.config.getIdentifier(134), StringTable.decodeString(4942));
                this.client.postAsync(localConfig.getUpdateUrl(), headers, cyphertext, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(int httpStatus, byte[] response) {
                        // setToken is called on success and failure alike, with the same hash,
                        // before the listener hears of the outcome.
                        String id = encoded;
                        session.setToken(id);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int httpStatus) {
                        String id = encoded;
                        session.setToken(id);
                        listener.onFailure(httpStatus);
                    }
                });
            }
        } catch (IOException | JSONException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4944));
            listener.onFailure(100);
        } catch (NullPointerException e) {
            // A null met while reading settings, stored bytes or the seed ends with 103.
            this.errorHandler.reportException(e, StringTable.decodeString(4943));
            listener.onFailure(103);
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
