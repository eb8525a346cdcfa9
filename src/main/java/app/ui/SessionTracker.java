/*
 * Tracks app usage sessions through a start time, a last active time and a count, kept in private
 * SharedPreferences so they survive restarts. The constructor loads the stored values, lets
 * onLaunch decide whether to start a new session, then registers activity lifecycle callbacks and
 * a broadcast receiver. A session counts as active while its start is positive. A launch continues
 * it only if the last activity falls inside the timeout window from the host settings. Session
 * start and end events are posted to the host as tasks rather than handled inline.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

public class SessionTracker {

    private static final Logger5 log = Logger5.create(StringTable.decodeString(30624));

    private final PlaybackController2 host;
    private final ConnectivityReceiver receiver;
    private boolean disabled = false;
    /**
     * -1 means no session, since isSessionActive needs a value above zero.
     */
    private long sessionStart = -1;
    private long lastActiveTime = -1;
    private long sessionCount = 0;
    boolean receiverEnabled = true;

    SessionTracker(PlaybackController2 host) {
        this.host = host;
        receiver = new ConnectivityReceiver(host);
        loadPrefs();
        // onLaunch reads the loaded values, so loadPrefs must run first.
        onLaunch(AppContextProvider.now());
        registerLifecycle((Application) host.getApplication());
        registerReceiver2();
    }

    private void registerLifecycle(Application app) {
        // Skipped when the tracker is disabled or when the process name matches a fixed name,
        // ignoring case.
        if (disabled) return;
        if (AppContextProvider.getProcessName() != null && AppContextProvider.getProcessName()
                .equalsIgnoreCase(StringTable.decodeString(30625))) {
            return;
        }
        ActivityLifecycleRegistrar registrar = new ActivityLifecycleRegistrar(this);
        registrar.register(app);
    }

    void disable() {
        this.disabled = true;
    }

    private void loadPrefs() {
        SharedPreferences prefs = host.getApplication()
                .getSharedPreferences(StringTable.decodeString(30626), Context.MODE_PRIVATE);
        sessionStart = prefs.getLong(StringTable.decodeString(30627), -1);
        lastActiveTime = prefs.getLong(StringTable.decodeString(30628), -1);
        if (lastActiveTime < 0) {
            // When the first key holds no value, the last active time is read from a second key
            // instead.
            lastActiveTime = prefs.getLong(StringTable.decodeString(30629), -1);
        }
        sessionCount = prefs.getLong(StringTable.decodeString(30630), 0);
        log.debugFormat(StringTable.decodeString(30631), toString());
    }

    private void savePrefs() {
        try {
            SharedPreferences.Editor editor = host.getApplication()
                    .getSharedPreferences(StringTable.decodeString(30632), Context.MODE_PRIVATE)
                    .edit();
            editor.putLong(StringTable.decodeString(30633), sessionStart);
            editor.putLong(StringTable.decodeString(30634), lastActiveTime);
            editor.putLong(StringTable.decodeString(30635), sessionCount);
            // commit writes synchronously; any error thrown along the way is logged instead of
            // propagated.
            editor.commit();
        } catch (Throwable t) {
            log.error(AppContextProvider.getStackTraceString(t));
        }
    }

    private boolean isSessionActive() {
        return sessionStart > 0;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    private long getElapsed() {
        return System.currentTimeMillis() - sessionStart;
    }

    public long incrementCount() {
        return ++sessionCount;
    }

    final void setLastActiveTime(long now) {
        this.lastActiveTime = now;
        savePrefs();
    }

    // Starts a new session unless the stored one is still inside the timeout window.
    final boolean onLaunch(long now) {
        // The startup hook is attached on every launch, before the session decision.
        PlaybackController2.getInstance().getServices().startupHook
                .attach(PlaybackController2.getInstance().getServices(), PlaybackController2.getInstance().getApplication());
        // With a config present, every launch starts a fresh session and the timeout window is
        // ignored.
        if (PlaybackController2.getInstance().getSettings().config != null) {
            startSession(now);
            return true;
        }

        if (isSessionActive() && isWithinWindow(now)) {
            return false;
        }
        startSession(now);
        return true;
    }

    private boolean isWithinWindow(long now) {
        long timeoutMillis = host.getSettings().timeoutSeconds * 1000L;
        // Multiplying by 1000L keeps the math in long. Example: timeoutSeconds 30 gives a 30000 ms
        // window, so a last activity 20000 ms ago continues the session, and 30000 ms or more
        // starts a new one.
        return now - lastActiveTime < timeoutMillis;
    }

    private void setSessionStart(long sessionStart) {
        this.sessionStart = sessionStart;
    }

    private void resetCount() {
        this.sessionCount = 0;
    }

    private void notifySession() {
        // Nothing is reported while there is no active session.
        if (!isSessionActive()) return;
        host.reportSession(sessionStart);
    }

    public void startSession(long now) {
        log.debugFormat(StringTable.decodeString(30640), now);
        setSessionStart(now);
        // A new session resets the count that incrementCount raises.
        resetCount();
        notifySession();
    }

    void onSessionStart(final long sessionStart) {
        log.debugFormat(StringTable.decodeString(30637), sessionStart);
        // Posted as a task, so the host runs it later rather than within this call.
        host.post(new SessionStartTask(this, sessionStart));
    }

    void onSessionEnd(long now) {
        // Instrumented runs skip end handling entirely.
        if (AppContextProvider.isInstrumented()) {
            return;
        }
        log.debugFormat(StringTable.decodeString(30636), now);
        host.post(new DelayedUpdateTask(this, now));
    }

    void registerReceiver2() {
        if (receiverEnabled || !disabled) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringTable.decodeString(30638));
            host.getApplication().registerReceiver(receiver, filter);
            log.debug(StringTable.decodeString(30639));
        }
    }

    void unregisterReceiver2() {
        if (receiver == null) return;
        try {
            // Unregistering a receiver that is not registered throws on Android; that and any
            // other error is ignored here.
            host.getApplication().unregisterReceiver(receiver);
            log.debug(StringTable.decodeString(30644));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String toString() {
        // Builds a brace-closed record of the start, the last active time and the count, using
        // fixed labels from the string table.
        StringBuilder sb = new StringBuilder(StringTable.decodeString(30641));
        sb.append(sessionStart);
        sb.append(StringTable.decodeString(30642)).append(lastActiveTime);
        sb.append(StringTable.decodeString(30643)).append(sessionCount);
        sb.append('}');
        return sb.toString();
    }
}
