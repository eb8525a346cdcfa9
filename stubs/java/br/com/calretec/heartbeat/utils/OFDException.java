// Stand-in for the error reporter of the Heartbeat device-integrity SDK (br.com.calretec), which is
// not served. It keeps each reported exception in the SDK's local store as an ExceptionRecord,
// counting repeats of the same one, and logs it; sending them to the SDK's server is left out.
package br.com.calretec.heartbeat.utils;

import android.util.Log;

import br.com.calretec.config.ExceptionRecord;
import br.com.calretec.config.LocalStore;
import br.com.calretec.error.ExceptionInfo;

import java.util.ArrayList;
import java.util.List;

public class OFDException {
    private static final String TAG = "Heartbeat";
    private final LocalStore store;

    public OFDException(LocalStore store) {
        this.store = store;
    }

    public void reportException(Throwable error, String where) {
        Log.w(TAG, where, error);
        ExceptionRecord record = new ExceptionRecord(new ExceptionInfo(error, where));
        try {
            List<ExceptionRecord> records = store.getEntriesList();
            List<ExceptionRecord> updated = records == null ? new ArrayList<>() : new ArrayList<>(records);
            int index = updated.indexOf(record);
            if (index >= 0) {
                updated.get(index).setCounter(updated.get(index).getCounter() + 1);
            } else {
                updated.add(record);
            }
            store.setEntries(updated);
        } catch (RuntimeException e) {
            Log.w(TAG, "exception not stored", e);
        }
    }

    public void reportMessage(String message) {
        reportException(new Exception(message), message);
    }
}
