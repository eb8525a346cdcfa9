/*
 * Aggregates analytics events. Each event is reduced to a key built from the session start and
 * three message fields, and events with equal keys are merged into one record that adds up two
 * totals, counts occurrences and keeps first and last times. Records live in the events map and
 * are mirrored to EventStorage, which also refills the map during init. getInstance returns null
 * until init has run. dispatch hands each event to an EventSendTask on a fresh thread, after
 * optionally publishing a copy, and flushPending runs a CachedEventFlusher the same way.
 */
package app.ui;

import android.content.Context;

import com.singular.sdk.internal.BaseApi;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAggregator {

    /**
     * Created in the static block, after StringTable is loaded for this class.
     */
    final static Logger5 logger;
    /**
     * Assigned only at the end of init.
     */
    static EventAggregator instance;
    private Context context;
    /**
     * Fair single-permit semaphore guarding the map update in track; it is released before the
     * storage write.
     */
    Semaphore lock = new Semaphore(1, true);
    Semaphore flushLock = new Semaphore(1, true);
    EventStorage storage;
    /**
     * Keyed by the string from buildEventJson, with one merged event per key.
     */
    Map<String, BaseApi> events = new ConcurrentHashMap<String, BaseApi>();
    ConfigProvider config;
    /**
     * Read from storage at construction and written into every key, so events with different start
     * times never merge.
     */
    long sessionStart;
    Uploader uploader;
    boolean trackingEnabled = false;
    boolean verbose = false;
    String subscriptionId = null;
    private static final String tag = null;

    /**
     * The three message fields copied into each key, read per instance after the static block has
     * run.
     */
    private String keys[] = { StringTable.get(27320), StringTable.get(27318), StringTable.get(27319) };

    static {
        StringTable.load(EventAggregator.class, 1500);
        logger = Logger5.create(StringTable.get(27317));
    }


    private EventAggregator(Context context, EventStorage storage, ConfigProvider config, Uploader uploader) {
        this.storage = storage;
        this.config = config;
        this.uploader = uploader;
        this.sessionStart = storage.getStartTime();
        // Both flags are read once, when the object is constructed.
        trackingEnabled = SettingsHub.getInstance().getSettings().isTrackingEnabled();
        verbose = SettingsHub.getInstance().getSettings().isVerbose();
        this.context = context;
    }


    public static EventAggregator getInstance() {
        return EventAggregator.instance;
    }


    public static void init(Context context, EventStorage storage, ConfigProvider config, Uploader uploader) {
        logger.debug(StringTable.get(27354) +  storage.getClass().getName());
        EventAggregator e = new EventAggregator(context, storage, config, uploader);
        // The map is filled from storage before the instance is published.
        e.loadEvents();
        e.subscriptionId = SettingsHub.getInstance().subscribe(new ConfigListener(e));
        EventAggregator.instance = e;
    }

    private void track(BaseApi event) throws JSONException {
        // The monitor and the semaphore together serialise callers; the semaphore is released
        // early so the storage call runs outside it.
        synchronized (this) {

            try {
                lock.acquire();
            } catch (InterruptedException e) {
                logger.error(AppContextProvider.getStackTrace(e));
            }


            long now = System.currentTimeMillis();
            boolean released = false;

            try {

                // Events whose key strings are equal share one aggregate.
                String json = buildEventJson(event);


                logger.debug(StringTable.get(27325) + event.toJsonAsString());
                logger.debug(StringTable.get(27324) + json);

                String measure = event.get(StringTable.get(27326));
                JSONObject measure_json = new JSONObject(measure);

                // Merge path: the new measure is added to the stored totals, the count goes up by
                // one and the last time is set. Totals 2.0 and 100 with count 3, plus a measure of
                // 0.5 and 20, give 2.5, 120 and 4.
                if (events.containsKey(json)) {

                    BaseApi e = events.get(json);
                    String m = e.get(StringTable.get(27327));
                    JSONObject eObj = new JSONObject(m);

                    double totalDuration = eObj.getDouble(StringTable.get(27328)) + measure_json.getDouble(StringTable.get(27329));
                    double totalSize = eObj.getDouble(StringTable.get(27330)) + measure_json.getDouble(StringTable.get(27331));
                    int count = eObj.getInt(StringTable.get(27332)) + 1;
                    long last = now;

                    eObj.put(StringTable.get(27333), totalDuration);
                    eObj.put(StringTable.get(27334), totalSize);
                    eObj.put(StringTable.get(27335), count);
                    eObj.put(StringTable.get(27336), last);
                    e.put(StringTable.get(27337), eObj.toString());

                    logger.debug(StringTable.get(27322) + e.toJsonAsString());

                    this.lock.release();
                    released = true;

                    this.storage.update(json, e.toJsonAsString());

                } else {

                    JSONObject eventJson;
                    long first = now;
                    eventJson = new JSONObject(json);

                    // New path: the key JSON minus one field becomes the base of the record, with
                    // count 1 and first and last both set to now.
                    eventJson.remove(StringTable.get(27338));

                    double totalDuration = measure_json.getDouble(StringTable.get(27339));
                    double totalSize = measure_json.getDouble(StringTable.get(27340));
                    int count = 1;
                    boolean isSuccess = measure_json.getBoolean(StringTable.get(27345));
                    boolean isApp = measure_json.getBoolean(StringTable.get(27347));
                    long last = now;

                    eventJson.put(StringTable.get(27341), totalDuration);
                    eventJson.put(StringTable.get(27342), totalSize);
                    eventJson.put(StringTable.get(27343), count);
                    eventJson.put(StringTable.get(27344), isSuccess);
                    eventJson.put(StringTable.get(27346), isApp);
                    eventJson.put(StringTable.get(27348), first);
                    eventJson.put(StringTable.get(27349), last);

                    event.put(StringTable.get(27350), eventJson.toString());

                    // Also tags the event with the current session id, and with one more field
                    // when verbose is on.
                    event.put(StringTable.get(27351), StringTable.get(27323) + String.valueOf(AppContextProvider.getSessionId(context)));
                    if (verbose) event.put(StringTable.get(27352), StringTable.get(27353));
                    // The event goes into the map before the lock is released, so a later caller
                    // with the same key takes the merge path.
                    events.put(json, event);


                    this.lock.release();
                    released = true;

                    storage.insert(json, event.toJsonAsString());

                    logger.debug(StringTable.get(27321) + event.toJsonAsString());
                }
            } catch (Throwable e) {
                // Any failure releases the semaphore unless it was already released, then is
                // logged, reported and rethrown.
                if (!released) this.lock.release();
                logger.error(AppContextProvider.getStackTrace(e));
                reportError(e);
                throw e;
            }
        }
    }

    private String buildEventJson(BaseApi event) throws JSONException {
        logger.debug(StringTable.get(27358)  + event.toJsonAsString());

        // The key holds the session start and the three keys fields. getString throws if a field
        // is missing, which aborts track, while put errors are only logged.
        String message = event.get(StringTable.get(27359));
        JSONObject msgObj = new JSONObject(message);
        JSONObject json = new JSONObject();

        json.put(StringTable.get(27360), sessionStart);
        for (String key : keys) {
            String value = msgObj.getString(key);
            try {
                json.put(key, value);
            } catch (JSONException e) {
                logger.error(AppContextProvider.getStackTrace(e));
            }
        }

        logger.debug(StringTable.get(27361) + json.toString());

        return json.toString();
    }

    private void loadEvents() {
        logger.debug(StringTable.get(27355));
        // A row that fails to parse is logged and skipped, so one bad row does not stop loading.
        for (Map.Entry<String, String> e : this.storage.getAll()) {
            try {
                this.events.put(e.getKey(), BaseApi.from(e.getValue()));
            } catch (Throwable e1) {
                logger.error(AppContextProvider.getStackTrace(e1));
            }
        }
        logger.debug(StringTable.get(27356) + this.events.size() + StringTable.get(27357));
    }


    public void dispatch(final BaseApi event)  {

        // Only when tracking and verbose are both on is an admon event also published at once, as
        // a copy rebuilt from its JSON. Failures are logged and do not block the send below.
        if (this.trackingEnabled && verbose && event.isAdmonEvent()) {
            try {
                BaseApi copy = BaseApi.from(event.toJsonAsString());
                uploader.publish(copy);
            } catch (IOException e) {
                logger.errorWithThrowable(StringTable.get(27363), e);
            } catch (Throwable t) {
                logger.errorWithThrowable(StringTable.get(27362), t);
            }
        }

        try {
            // Each call gets its own single-thread executor; shutdown lets the queued task finish
            // and then ends the thread.
            ExecutorService e = Executors.newSingleThreadExecutor();
            e.execute(new EventSendTask(this, event));
            e.shutdown();
        } catch (Throwable e) {
            logger.error(AppContextProvider.getStackTrace(e));
            reportError(e);
        }
    }

    public void flushPending()  {
        // Nothing is flushed while tracking is off.
        if (!this.trackingEnabled) return;

        try {
            ExecutorService e = Executors.newSingleThreadExecutor();
            e.execute(new CachedEventFlusher(this));
            e.shutdown();
        } catch (Throwable e) {
            logger.error(AppContextProvider.getStackTrace(e));
            reportError(e);
        }
    }

    private void reportError(Throwable t) {
        try {
            CrashReporter cr = CrashReporter.getInstance(context, false);
            // RuntimeExceptions from the crash reporter are swallowed, so error reporting cannot
            // throw into callers.
            cr.report(t);
        } catch (RuntimeException re) {}
    }
}
