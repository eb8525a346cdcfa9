/*
 * Tells the server to dismiss the token. When the stored settings are enabled, run() serializes
 * the shared report to JSON, encrypts it with the encryption key, and posts it with three headers
 * to the dismiss URL. The reply body is ignored and nothing is written to the local store; the
 * listener only learns the outcome. With settings disabled, no request is made and the listener is
 * not called.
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

public class TokenDismissTask extends BaseTask{

    private SessionReport payload;
    private HttpClient client;
    private LocalStore session;
    private MidCryptImpl crypt;
    private OFDException errorHandler;
    private IdProvider config;
    private DismissListener listener;

    public TokenDismissTask(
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
     * onFailure receives an HTTP status from the client, or 100 for a local I/O or JSON error.
     */
    public interface DismissListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {
                // No params are added, unlike the authorize and refresh tasks, so the body is the
                // report exactly as the caller filled it.
                String jsonPayload = toJsonPayload();
                String cypherText = this.crypt.encrypt(jsonPayload, localConfig.getEncryptionKey());

                // Same header layout as the other request tasks. A decoded name maps to identifier
                // 132, identifier 133 maps to the configured key id, and identifier 134 maps to a
                // decoded value.
                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringTable.decodeString(4993), this.config.getIdentifier(132));
                headers.put(this.config.getIdentifier(133), String.valueOf(localConfig.getKeyId()));
                headers.put(this.config.getIdentifier(134), StringTable.decodeString(4994));
                this.client.postAsync(localConfig.getDismissUrl(), headers, cypherText, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(int statusCode, byte[] responseBody) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        listener.onFailure(statusCode);
                    }
                });
            }
        } catch (IOException | JSONException e) {
            // Reported with its own string-table label, then 100 signals the local failure to the
            // listener.
            this.errorHandler.reportException(e, StringTable.decodeString(4995));
            listener.onFailure(100);
        }
    }

    /**
     * Builds a new Gson and serializes the whole report. The instanceof test selects the
     * GsonInstrumentation.toJson branch for this Gson instance.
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
