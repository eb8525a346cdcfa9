/*
 * Sends a report carrying an identifier and, when device info exists, its platform, OS version,
 * app version and name through client.execute, handing the result handler this sender, the
 * callback and the attempts left. scheduleReport runs a RetryReportTask after 3 seconds on a new
 * single-thread executor while attempts remain, otherwise completes the callback.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ReportSender extends ResultCallback4 {

    static final Logger5 TAG = Logger5.create(StringTable.decodeString(19640));
    private BaseCommand client;

    private ReportSender() {
    }

    public ReportSender(BaseCommand client) {
        this.client = client;
    }

    @Override
    public void dispatch(Listener3 callback) {
        // A report starts with three attempts.
        sendReport(callback, 3);
    }

    @Override
    public void dispatch(ChartData report, Listener3 callback) {
    }

    final void scheduleReport(Listener3 callback, int attemptsLeft, String errorMessage) {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        if (attemptsLeft > 0) {
            executor.schedule(new RetryReportTask(this, callback, attemptsLeft), 3000L, TimeUnit.MILLISECONDS);
        } else if (callback != null) {
            callback.onComplete();
        }
        // shutdown stops new submissions, but the delayed task already scheduled still runs before
        // the thread ends.
        executor.shutdown();
    }

    private void sendReport(Listener3 callback, int attemptsLeft) {
        Map<String, String> params = new HashMap<>();
        params.put(StringTable.decodeString(19641), AppContextProvider.getIdentifier());
        DeviceInfo deviceInfo = PlaybackController2.getInstance().getDeviceInfo();
        if (deviceInfo != null) {
            params.put(StringTable.decodeString(19642), deviceInfo.platform);
            params.put(StringTable.decodeString(19643), deviceInfo.osVersion);
            params.put(StringTable.decodeString(19644), deviceInfo.appVersion);
            params.put(StringTable.decodeString(19645), deviceInfo.deviceName);
        }

        client.execute(StringTable.decodeString(19646), params, null, new ReportResultHandler(this, callback, attemptsLeft));
    }
}
