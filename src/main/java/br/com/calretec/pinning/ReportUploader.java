/*
 * Connects a PinCheckTask to the reporting pipeline. upload sets the task's listener and starts
 * it. Completed results become a SessionReport with the serialized results as one parameter, and a
 * batch built from that report is executed with this object as its listener. onReportReady passes
 * the report it receives to a dispatcher that sends it, and the save and send-complete callbacks
 * do nothing.
 */
package br.com.calretec.pinning;

import android.content.Context;

import br.com.calretec.config.SessionReport;
import br.com.calretec.report.Batch;
import br.com.calretec.report.BatchFactory;
import br.com.calretec.report.ReportDispatcher;

import java.util.List;

import app.ui.StringTable;

public class ReportUploader implements ReportDispatcher.DispatchCallback, Batch.BatchListener {

    private Context context;
    private PinCheckTask task;
    private ResultSerializer serializer;

    private SessionReport report;

    public ReportUploader(Context context, PinCheckTask task, ResultSerializer serializer) {
        this.context = context;
        this.task = task;
        this.serializer = serializer;
    }

    public void upload() {
        task.setListener(new PinCheckTask.CompleteListener() {
            @Override
            public void onComplete(List<ScanResult2> results) {
                // Each completion replaces the report field with a fresh report.
                report = new SessionReport();
                report.putParam(StringTable.decodeString(49814), StringTable.decodeString(49815));
                report.putParam(StringTable.decodeString(49816), serializer.toJson(results));
                Batch b = BatchFactory.createBatch(context, report);
                b.setListener(ReportUploader.this);
                b.execute();
            }
        });
        task.start();
    }

    @Override
    public void onReportReady(SessionReport report) {
        ReportDispatcher dispatcher = BatchFactory.createDispatcher(context, report);
        dispatcher.setListener(this);
        dispatcher.send();
    }

    @Override
    public void onSaved() {

    }

    @Override
    public void onSendComplete() {

    }
}
