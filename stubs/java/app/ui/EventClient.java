// Stand-in for the attribution SDK's client (not served; an ad-measurement service, which is not rebuilt): it keeps
// what EventRecorder hands it on this device and sends nothing. With no server to resolve a link, the link of the
// intent a task was started with is handed to the task's target as resolved.
package app.ui;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventClient {
    private final TaskBuilder config;
    private final Map<String, String> attributes = new HashMap<>();
    private String sessionName;
    private String userId;
    private long sessionTimestamp = System.currentTimeMillis();
    private boolean collecting = true;
    private boolean reporting = true;
    private boolean enabled = true;

    private EventClient(TaskBuilder config) {
        this.config = config;
    }

    static EventClient create(Context context, TaskBuilder builder) throws IOException {
        if (builder.target != null && builder.dataUri != null) {
            builder.target.onResolved(builder.dataUri);
        }
        return new EventClient(builder);
    }

    void resume() {
        sessionTimestamp = System.currentTimeMillis();
    }

    synchronized boolean setAttribute(String name, String value) {
        if (!enabled || !collecting) {
            return false;
        }
        attributes.put(name, value);
        return true;
    }

    synchronized boolean endOperation(String name) {
        return attributes.remove(name) != null;
    }

    boolean addAttribute(Attribute attribute) {
        return setAttribute(attribute.getKey(), attribute.getValue());
    }

    synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    /** The session pauses at this time. */
    void setUserId(long timestamp) {
        sessionTimestamp = timestamp;
    }

    /** The session resumes at this time. */
    void endSession(long timestamp) {
        sessionTimestamp = timestamp;
    }

    void endSession(String sessionName) {
        if (sessionName != null && sessionName.equals(this.sessionName)) {
            this.sessionName = null;
        }
    }

    void clearSession(String sessionName) {
        endSession(sessionName);
        endOperation(sessionName);
    }

    long getSessionTimestamp() {
        return sessionTimestamp;
    }

    void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    void beginCollection() {
        collecting = true;
    }

    void startCollection() {
        collecting = true;
    }

    void stopCollection() {
        collecting = false;
    }

    boolean isCollecting() {
        return collecting;
    }

    void enableReporting() {
        reporting = true;
    }

    void disableReporting() {
        reporting = false;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    Boolean isDebugMode() {
        return config.debugLogging;
    }

    void recordWarning(String message) {
        if (reporting) {
            Log.w("EventClient", message);
        }
    }

    /** Nothing is queued, since nothing is sent. */
    void flushEvents() {
    }

    void recordCustomEvent(String key, String name, String value, JSONObject data, LogSink sink) {
        setAttribute(key, data != null ? data.toString() : value);
    }
}
