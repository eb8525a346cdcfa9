package app.ui;

import android.content.Context;

import java.util.concurrent.Executors;

public class AsyncDispatcher extends BackgroundDispatcher {

    static final TaggedLogger LOGGER;
    Context context;

    public AsyncDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void dispatch(ResultListener listener) {
        // Each call creates its own single-thread executor, so tasks from separate calls can
        // overlap and finish in any order.
        Executors.newSingleThreadExecutor().execute(new SavedConfigLoader(this, listener));
    }

    @Override
    public void dispatch(
            ChartData config,
            ResultListener listener
    ) {
        Executors.newSingleThreadExecutor().execute(new ChartDataTask(this, config, listener));
    }

    static {
        LOGGER = TaggedLogger.create(StringTable.decodeString(38147));
    }
}
