/*
 * Asks the server to authorize the device. run() adds one param to the shared report, serializes
 * the report to JSON with Gson, encrypts it with the configured encryption key, and posts it with
 * three headers to the authorize URL. The reply is not parsed here. Its raw bytes are written to
 * the local store under a hash of the report's query string, and only then is the listener told of
 * success. Set the listener before execute(), because every outcome, including a local I/O or JSON
 * failure, ends in one of its two calls.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.SessionReport;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.http.HttpClient;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;
import br.com.calretec.heartbeat.util.IdProvider;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;

public class TokenAuthorizeTask extends BaseTask {

    private LocalStore session;
    private HttpClient client;
    private SessionReport payload;
    private MidCryptImpl crypt;
    private IdProvider config;
    private OFDException errorHandler;
    private AuthorizeListener listener;

    public TokenAuthorizeTask(
            TaskContext taskContext,
            LocalStore session,
            HttpClient client,
            SessionReport payload,
            MidCryptImpl crypt,
            OFDException errorHandler,
            IdProvider config
    ) {
        super(taskContext);
        this.session = session;
        this.client = client;
        this.errorHandler = errorHandler;
        this.payload = payload;
        this.crypt = crypt;
        this.config = config;
    }

    /**
     * Receives the outcome. onFailure gets either the HTTP status passed through from the client,
     * or 100 for a local I/O or JSON error.
     */
    public interface AuthorizeListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(AuthorizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Settings are reloaded on each run. Unlike the other request tasks, this one does not
            // check isEnabled() before sending.
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();

            // The param is added before serialization, so it travels in the encrypted body. It is
            // also added before the reply is hashed, so it is part of the storage key.
            this.payload.putParam(StringTable.decodeString(5012), this.config.getIdentifier(136));
            HashMap<String, String> headers = new HashMap<>();
            headers.put(StringTable.decodeString(5013), this.config.getIdentifier(132));
            // The key id goes into the header keyed by identifier 133 as its decimal string form.
            headers.put(this.config.getIdentifier(133), String.valueOf(localConfig.getKeyId()));
            headers.put(this.config.getIdentifier(134), StringTable.decodeString(5014));

            String jsonPayload = toJsonPayload();
            // Outgoing bodies use the encryption key. Stored data is decrypted elsewhere with the
            // storage key.
            String cypherText = this.crypt.encrypt(jsonPayload, localConfig.getEncryptionKey());

            this.client.postAsync(localConfig.getAuthorizeUrl(), headers, cypherText, new HttpClient.ResponseCallback() {
                @Override
                public void onSuccess(int statusCode, byte[] responseBody) {
                    // The key is hashed from the report as it stands when the reply arrives. A
                    // reader must hash the same report contents to find these bytes.
                    String id = crypt.hash(payload.toQueryString().getBytes());
                    session.writeBytesForKey(id, responseBody);
                    listener.onSuccess();
                }

                @Override
                public void onFailure(int statusCode) {
                    listener.onFailure(statusCode);
                }
            });
        } catch (JSONException | IOException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(5015));
            // 100 marks a local I/O or JSON error, distinct from the HTTP statuses the callback
            // passes through.
            listener.onFailure(100);
        }
    }

    /**
     * Builds a new Gson on each call and serializes the whole report through
     * GsonInstrumentation.toJson.
     */
    private String toJsonPayload() {
        Gson gson = new Gson();
        String jsonPayload;
        Object object = payload;
        if (gson instanceof Gson) {
            jsonPayload = GsonInstrumentation.toJson(gson, object);
        } else {
            jsonPayload = gson.toJson(object);
        }

        return jsonPayload;
    }
}
