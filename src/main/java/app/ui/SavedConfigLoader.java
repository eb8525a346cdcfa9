/*
 * Runnable that reads a JSON string from private SharedPreferences through the dispatcher's
 * context, parses it into ChartData and passes it to callback.onUpdate. A missing value, or any
 * thrown error after its stack trace is logged, ends in onComplete instead. The callback may be
 * null, in which case nothing is reported.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public class SavedConfigLoader implements Runnable {
    final AsyncDispatcher store;
    final Listener3 callback;

    SavedConfigLoader(AsyncDispatcher store, Listener3 callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SharedPreferences preferences = store.context.getSharedPreferences(StringTable.decodeString(42299), Context.MODE_PRIVATE);

            String str = preferences.getString(StringTable.decodeString(42300), null);
            if (str == null) {
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }

            ChartData config = ChartData.fromJson(new JSONObject(str));

            if (callback != null) {
                // If onUpdate itself throws, the catch below logs it and calls onComplete too.
                callback.onUpdate(config);
            }
        } catch (Throwable t) {
            AsyncDispatcher.LOGGER.error(AppContextProvider.stackTraceOf(t));
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
