/*
 * Runs loading work off the calling thread. Each dispatch call creates a single-thread executor
 * and gives it one task: a SavedConfigLoader, or a ChartDataTask when config data is passed. Each
 * task gets this dispatcher and the listener, and the executor is then shut down.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncDispatcher extends BackgroundDispatcher {

    static final TaggedLogger LOGGER;
    Context context;

    public AsyncDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void dispatch(ResultListener listener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SavedConfigLoader(this, listener));
        // shutdown() still lets the queued task run, then lets the executor's thread end, so each
        // call's executor lasts only as long as its one task.
        executor.shutdown();
    }

    @Override
    public void dispatch(
            ChartData config,
            ResultListener listener
    ) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ChartDataTask(this, config, listener));
        executor.shutdown();
    }

    static {
        LOGGER = TaggedLogger.create(StringTable.decodeString(38147));
    }
}
