/*
 * Sends the shared report, as filled by the caller, to the sync URL and keeps the reply. When the
 * settings are enabled, run() serializes the report to JSON, encrypts it with the encryption key,
 * and posts it with three headers. On success, the raw reply bytes are written to the local store
 * under the hash of the report's query string. The check, generate, refresh and update tasks use
 * this same key derivation when reading stored data. The listener is notified after the write.
 * With settings disabled, no request is made and no callback fires.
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

public class TokenSyncTask extends BaseTask {

    private SessionReport payload;
    private HttpClient client;
    private LocalStore session;
    private MidCryptImpl crypt;
    private OFDException errorHandler;
    private IdProvider config;
    private SyncListener listener;

    public TokenSyncTask(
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
    public interface SyncListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(SyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {
                String jsonPayload = toJsonPayload();
                String cypherText = this.crypt.encrypt(jsonPayload, localConfig.getEncryptionKey());

                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringTable.decodeString(4923), this.config.getIdentifier(132));
                headers.put(config.getIdentifier(133), String.valueOf(localConfig.getKeyId()));
                headers.put(config.getIdentifier(134), StringTable.decodeString(4924));
                this.client.postAsync(localConfig.getSyncUrl(), headers, cypherText, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(int statusCode, byte[] responseBody) {
                        // The reply is stored as received, without decryption or parsing.
                        String id = crypt.hash(payload.toQueryString().getBytes());
                        session.writeBytesForKey(id, responseBody);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        listener.onFailure(statusCode);
                    }
                });
            }
        } catch (IOException | JSONException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4926));
            listener.onFailure(100);
        } catch (NullPointerException e) {
            // A null met while loading settings or building the request ends with 103 and its own
            // label.
            this.errorHandler.reportException(e, StringTable.decodeString(4925));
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
