package br.com.calretec.scan;

import android.content.Context;

import app.ui.StringTable;

import br.com.calretec.config.LocalStore;
import br.com.calretec.config.SdkConfig;
import br.com.calretec.config.SessionReport;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.k.TextCipher;
import br.com.calretec.device.AppIdentity;
import br.com.calretec.device.DeviceIds;
import br.com.calretec.environment.EnvironmentProvider;
import br.com.calretec.environment.TaskContext;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.util.DefaultIdProvider;
import br.com.calretec.heartbeat.util.IdProvider;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.heartbeat.wrapper.DollyScannerWrapper;
import br.com.calretec.report.Batch;
import br.com.calretec.report.BatchFactory;
import br.com.calretec.report.ReportDispatcher;

import java.util.List;

/**
 * Entry point for background scan execution and result reporting.
 *
 * <h3>Execution Flow</h3>
 * <ol>
 *   <li>Check the enable flag in the stored {@link SdkConfig}.</li>
 *   <li>If enabled: start {@link SyncWorker} for background evaluation.</li>
 *   <li>If disabled: clear all cached results.</li>
 * </ol>
 *
 * <h3>Result Reporting</h3>
 * <ol>
 *   <li>Build a {@link SessionReport} with the scan results.</li>
 *   <li>Bundle into a {@link Batch} for transmission.</li>
 *   <li>Dispatch via {@link ReportDispatcher}.</li>
 * </ol>
 *
 * @see ScanConfig
 * @see SyncWorker
 * @see ResultCache
 */
public class ScanService implements SyncWorker.Listener {

    public static int mode;

    public static int count;

    private Context context;

    static {
        // Runs once at class initialization, before any method here decodes a string.
        StringTable.register(ScanService.class, 1021);
    }

    /**
     * Starts the background evaluation worker, or clears the cached results
     * when scanning is disabled in the stored configuration.
     *
     * @param ctx   application context
     * @param level value passed on to the worker
     */
    public void startScan(Context ctx, int level) {
        // Kept for sendResults. If startScan never ran, it is null there.
        this.context = ctx;

        LocalStore storage        = StorageFactory.getStorage(ctx);
        OFDException errorHandler = new OFDException(storage);

        try {
            // A null config or sensor config throws and is reported below, and no worker starts.
            SdkConfig config        = storage.loadConfig();
            MidCryptImpl crypt      = new MidCryptImpl();
            AppIdentity deviceIds   = DeviceIds.getIdentity(ctx);
            TextCipher cryptor      = new TextCipher(crypt, deviceIds);

            // A false value causes the local cache to be wiped.
            boolean enabled = config.getSensorConfigValue().isEnabled();

            if (enabled) {
                TaskContext ctxProvider = EnvironmentProvider.getInstance();
                IdProvider replacer     = new DefaultIdProvider();
                // Each start builds its own cache with its own lock. Two concurrent starts do not
                // exclude each other over the same storage.
                ResultCache cache       = new ResultCache(storage, cryptor);
                DollyScannerWrapper wrapper = new DollyScannerWrapper();
                ScanRunner scanner      = new ScanRunner(wrapper, errorHandler, replacer);
                SyncWorker worker       = new SyncWorker(ctxProvider, storage, errorHandler, cache, scanner, level);

                worker.setListener(this);
                worker.start();
            } else {
                // The disabled path only deletes the persisted blob. No worker runs and nothing is
                // reported.
                ResultCache cache = new ResultCache(storage, cryptor);
                cache.clear();
            }
        } catch (Exception e) {
            // Any failure while building the cipher or worker is reported, and no scan starts.
            errorHandler.reportException(e, StringTable.decodeString(25361));
        }
    }

    /**
     * Callback from {@link SyncWorker} when a scan cycle completes.
     *
     * <p>Constructs a {@link SessionReport} with the list of scan results,
     * then dispatches it to the backend.</p>
     *
     * @param results the scan results to report
     */
    @Override
    public void sendResults(List<ScanResult> results) {
        SessionReport parcel = new SessionReport();
        parcel.putParam(StringTable.decodeString(25362), StringTable.decodeString(25363));
        parcel.putParam(StringTable.decodeString(25364), results);

        // Uses the context from the most recent startScan.
        Batch batch = BatchFactory.create(this.context, parcel);
        batch.setListener(new Batch.BatchListener() {
            @Override
            public void onBatchReady(SessionReport pack) {
                // The context is read when the batch becomes ready, not when sendResults was
                // called.
                ReportDispatcher dispatcher = BatchFactory.createDispatcher(ScanService.this.context, pack);
                // Both callbacks are empty, so delivery outcome is not tracked here.
                dispatcher.setListener(new ReportDispatcher.DispatchCallback() {
                    @Override
                    public void onSendComplete() {}
                    @Override
                    public void onSaved() {}
                });
                dispatcher.dispatch();
            }
        });
        batch.send();
    }

}
