/*
 * Measures the offset between the server clock and the device clock. When the settings are
 * enabled, run() sends a GET with no headers or body to the time URL. On reply, it reads a
 * timestamp from the JSON body, stores the difference corrected for half the round trip with
 * setScanTime, and stores the current time with setMaxAge. Unlike the other token tasks, it uses
 * no report and no encryption. Every HTTP success ends in the listener's onSuccess, even when the
 * body could not be parsed.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.Preferences;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.http.HttpClient;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenTimeSyncTask extends BaseTask {

    private HttpClient client;
    private LocalStore session;
    private Preferences timeStore;
    private OFDException errorHandler;
    private TimeSyncListener listener;

    public TokenTimeSyncTask(
            TaskContext taskContext,
            LocalStore session,
            Preferences timeStore,
            HttpClient client,
            OFDException errorHandler
    ) {
        super(taskContext);
        this.session = session;
        this.timeStore = timeStore;
        this.client = client;
        this.errorHandler = errorHandler;
    }

    public interface TimeSyncListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(TimeSyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();

            if (localConfig.isEnabled()) {
                // Captured before the request so the round trip can be measured from it. It is
                // final because the callback reads it.
                final long requestStart = System.currentTimeMillis();
                this.client.getAsync(
                        localConfig.getTimeUrl(),
                        null,
                        null,
                        new HttpClient.ResponseCallback() {
                            @Override
                            public void onSuccess(int statusCode, byte[] responseBody) {
                                try {
                                    long responseCompleted = System.currentTimeMillis();
                                    // Half the round trip estimates how long the server's reply
                                    // spent in transit; a 400 ms round trip gives 200 ms.
                                    long timeSkew = (responseCompleted - requestStart) / 2;
                                    // The body is decoded with the platform default charset before
                                    // JSON parsing.
                                    JSONObject response = new JSONObject(new String(responseBody));
                                    long serverTimestamp = response.getLong(StringTable.decodeString(10825));
                                    long currentTimestamp = System.currentTimeMillis();
                                    // Example: server time 10,000, device time 9,700 and skew 200
                                    // give an offset of 500 ms.
                                    long scanTime = serverTimestamp + timeSkew - currentTimestamp;
                                    timeStore.setScanTime(scanTime);
                                    // Records when the offset was measured.
                                    timeStore.setMaxAge(System.currentTimeMillis());
                                } catch (JSONException exception) {
                                    // Time set failed;
                                    errorHandler.reportException(exception, StringTable.decodeString(10826));
                                }
                                // Called after the try, so a parse failure is only reported. The
                                // listener still sees success, and no new offset is stored.
                                listener.onSuccess();
                            }

                            @Override
                            public void onFailure(int statusCode) {
                                // HTTP failures pass the status through and store nothing.
                                listener.onFailure(statusCode);
                            }
                        }
                );
            }
        } catch (IOException | JSONException e) {
            // 100 marks an I/O or JSON failure, as in the other token tasks.
            this.errorHandler.reportException(e, StringTable.decodeString(6029));
            listener.onFailure(100);
        }
    }

}
