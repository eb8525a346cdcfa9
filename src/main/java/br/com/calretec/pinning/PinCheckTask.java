/*
 * Runs certificate-pin checks for every host listed in the store when the remote config enables
 * them, then hands the surviving results to the listener. Each check calls back on the same thread
 * before checkPins returns, so results are complete when the loop ends. The listener must be set
 * before run whenever any result is produced. Results accumulate across runs of one task, because
 * the list is never cleared.
 */
package br.com.calretec.pinning;

import br.com.calretec.config.LocalStore;
import br.com.calretec.config.SdkConfig;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.runtime.TaskContext;
import br.com.calretec.tasks.BaseTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.ui.StringTable;

public class PinCheckTask extends BaseTask {

    interface CompleteListener {
        void onComplete(List<ScanResult2> results);
    }

    private LocalStore store;
    private CertPinChecker checker;
    private EntryParser parser;

    private OFDException errorHandler;
    private List<ScanResult2> results;

    private CompleteListener listener;

    public PinCheckTask(TaskContext context, LocalStore store, CertPinChecker checker, EntryParser parser, OFDException errorHandler) {
        super(context);
        this.store = store;
        this.checker = checker;
        this.parser = parser;
        this.errorHandler = errorHandler;
        this.results = new ArrayList<>();
    }

    // results whose code is in the ignored list are dropped
    private void addIfNew(ScanResult2 r, List<Integer> codes) {
        // A result with no code (-1) is always kept. With codes [24], a failure coded 24 is
        // dropped while a fingerprint report is kept.
        if (!r.hasCode() || !codes.contains(r.getCode())) {
            results.add(r);
        }
    }

    public void setListener(CompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            SdkConfig config = this.store.loadConfig();
            final List<Integer> codes = config.getRemoteConfig().getCodes();
            if (config.getRemoteConfig().isEnabled()) {
                // Hosts and their allowed fingerprints come from the JSON string store.getName
                // returns; a malformed string yields no entries and no checks.
                for (NameValues entry : parser.parseEntries(store.getName())) {
                    checker.checkPins(entry.getName(), entry.getValues(), config.getRemoteConfig().getTimeoutMs(), new CertPinChecker.PinCallback() {
                        @Override
                        public void onResult(ScanResult2 sr) {
                            addIfNew(sr, codes);
                        }
                    });
                }
                // The listener is notified only when at least one result survived filtering; a
                // null listener throws here.
                if (!results.isEmpty()) {
                    listener.onComplete(results);
                }
            }
        } catch (IOException e) {
            // An I/O or JSON failure, reported with the same message, ends the run.
            this.errorHandler.reportException(e, StringTable.decodeString(25400));
        } catch (JSONException e) {
            this.errorHandler.reportException(e, StringTable.decodeString(25400));
        }
    }
}
