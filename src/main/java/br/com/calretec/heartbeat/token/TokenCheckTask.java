/*
 * Decides how to reach a fresh token. run() reads the stored seed for this report. If it holds a
 * non-empty secret, a time sync runs and then a refresh. If reading or parsing fails, or the
 * secret is empty, an authorization runs and then a refresh. Each chained task gets a new listener
 * just before it executes, and its final success or failure is forwarded to this task's listener.
 * When the settings are disabled nothing runs and the listener is never called.
 */
package br.com.calretec.heartbeat.token;

import app.ui.StringTable;

import br.com.calretec.concurrent.TaskContext;
import br.com.calretec.config.LocalStore;
import br.com.calretec.config.SessionReport;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.otp.TokenSeed;
import br.com.calretec.otp.TokenSettings;
import br.com.calretec.task.BaseTask;
import br.com.calretec.heartbeat.util.IdProvider;

import java.io.IOException;

import org.json.JSONException;

public class TokenCheckTask extends BaseTask{

    private SessionReport payload;
    private LocalStore session;
    private MidCryptImpl crypt;
    private IdProvider config;
    private TokenAuthorizeTask authTask;
    private TokenTimeSyncTask timeSyncTask;
    private TokenRefreshTask refreshTask;
    private OFDException errorHandler;
    private CheckListener listener;

    public TokenCheckTask(
            TaskContext taskContext,
            SessionReport payload,
            LocalStore session,
            MidCryptImpl crypt,
            TokenAuthorizeTask authTask,
            TokenTimeSyncTask timeSyncTask,
            TokenRefreshTask refreshTask,
            OFDException errorHandler,
            IdProvider config
    ) {
        super(taskContext);
        this.payload = payload;
        this.session = session;
        this.crypt = crypt;
        this.authTask = authTask;
        this.timeSyncTask = timeSyncTask;
        this.refreshTask = refreshTask;
        this.errorHandler = errorHandler;
        this.config = config;
    }

    /**
     * Reports the end of the whole chain. Error codes come from the chained tasks, or are 103 when
     * a null was met here.
     */
    public interface CheckListener {
        void onSuccess();

        void onFailure(int errorCode);
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            TokenSettings localConfig = this.session.loadConfig().getTokenSettings();
            if (localConfig.isEnabled()) {

                // The lookup key is the hash of the report's query string, the same derivation the
                // authorize and sync tasks use when writing a reply. The report must therefore
                // carry the same params here as it did then.
                String encoded = this.crypt.hash(payload.toQueryString().getBytes());
                byte[] hex = this.session.saveMetadata(encoded);
                // The bytes that saveMetadata returns are turned into a String and decrypted with
                // the storage key, not the encryption key used for outgoing bodies.
                String clear = this.crypt.decrypt(new String(hex), localConfig.getStorageKey());
                String cookie = new TokenSeed(this.config).parse(clear).getSecret();

                // Throwing NoSuchMethodException routes an empty secret into the same catch as I/O
                // and JSON errors, so it also leads to re-authorization. A null secret instead
                // throws NullPointerException and ends with 103.
                if (cookie.isEmpty()) {
                    throw new NoSuchMethodException();
                } else {
                    // The refresh listener is attached inside the time-sync success, so a refresh
                    // only starts after the time sync succeeded. A time-sync failure skips the
                    // refresh.
                    this.timeSyncTask.setListener(new TokenTimeSyncTask.TimeSyncListener() {
                        @Override
                        public void onSuccess() {
                            refreshTask.setListener(new TokenRefreshTask.RefreshListener() {
                                @Override
                                public void onSuccess() {
                                    listener.onSuccess();
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    listener.onFailure(errorCode);
                                }
                            });
                            refreshTask.execute();
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            listener.onFailure(errorCode);
                        }
                    });
                    timeSyncTask.execute();
                }
            }
        } catch (JSONException | IOException | NoSuchMethodException e){
            // Re-authorizes and, on success, refreshes. Both branches reuse the same refreshTask
            // instance, and setListener replaces any listener left from an earlier run.
            authTask.setListener(new TokenAuthorizeTask.AuthorizeListener() {
                @Override
                public void onSuccess() {
                    refreshTask.setListener(new TokenRefreshTask.RefreshListener() {
                        @Override
                        public void onSuccess() {
                            listener.onSuccess();
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            listener.onFailure(errorCode);
                        }
                    });
                    refreshTask.execute();
                }

                @Override
                public void onFailure(int errorCode) {
                    listener.onFailure(errorCode);
                }
            });
            authTask.execute();
        } catch (NullPointerException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(4895));
            listener.onFailure(103);
        }
    }


}
