/*
 * Static front end for one shared EventClient that records events, attributes and session changes.
 * initialize, or startSession, which builds a TaskBuilder for it, must succeed first. It sets the
 * client that checkInitialized tests before most calls, and it stores the app context and debug
 * flag that reportError hands to CrashReporter. Guarded methods turn blank input or runtime
 * failures into a log entry and a result of false, -1 or null rather than throwing. The JSON event
 * helpers build a JSONObject from key/value pairs, from an attribute map, or from values read
 * reflectively from an info object, and every one ends in recordEventJson, which passes the
 * serialized JSON to client.setAttribute under the event type.
 */
package app.ui;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventRecorder {
    private static final Logger5 log;
    /**
     * Single shared client. Null means not initialized, and every guarded method stops there.
     */
    private static EventClient client;
    /**
     * True when initialize replaced a client that already existed, in which case the new client is
     * resumed.
     */
    private static boolean wasRunning;
    /**
     * Used only by reportError. It is set after a client is created, so a failure before that
     * reports with the earlier values.
     */
    private static Context appContext;
    private static Boolean debugFlag;

    static {
        log = Logger5.create(StringTable.decodeString(10706));
        wasRunning = false;
        appContext = null;
        // Starts as false so reportError can unbox it before any initialize has succeeded.
        debugFlag = false;
    }

    private EventRecorder() {
    }

    public static boolean startSession(Context context, String sdkKeyOverride, String endpointOverride) {
        boolean result = false;
        // All three arguments must be non-null. Otherwise it returns false without logging and
        // leaves the current client untouched.
        if (context != null && sdkKeyOverride != null && endpointOverride != null) {
            TaskBuilder builder = new TaskBuilder(sdkKeyOverride, endpointOverride);
            result = initialize(context, builder);
        }
        return result;
    }

    public static boolean initialize(Context context, TaskBuilder builder) {
        boolean result = false;
        // A null context or builder returns false and keeps any existing client.
        if (context != null && builder != null) {
            boolean wasAlreadyRunning = false;
            try {
                // An existing client marks this as a re-initialization, so the new client is
                // resumed below.
                if (client != null) {
                    wasAlreadyRunning = true;
                }
                wasRunning = wasAlreadyRunning;
                // The shared field is overwritten even when a client already exists, and the old
                // instance is no longer held here.
                client = EventClient.create(context, builder);
                if (wasRunning) {
                    client.resume();
                }
                // These are stored only after client creation and resume have succeeded.
                appContext = context.getApplicationContext();
                debugFlag = Boolean.valueOf(builder.debugLogging);
            } catch (IOException e) {
                log.debug(StringTable.decodeString(10749));
                log.error(AppContextProvider.stackTraceOf(e));
                client = null;
            } catch (RuntimeException e) {
                reportError(e);
                log.error(AppContextProvider.stackTraceOf(e));
            }
            // The result is simply whether a client exists now. A null client also writes an error
            // log.
            result = checkInitialized();
        }
        return result;
    }

    private static void reportError(Throwable throwable) {
        // Failures while reporting are swallowed, so reportError never throws out of the catch
        // blocks that call it.
        try {
            CrashReporter.forContext(appContext, debugFlag.booleanValue()).report(throwable);
        } catch (RuntimeException e) {
        }
    }

    private static boolean checkInitialized() {
        // Called first by every guarded method, so each call made while uninitialized writes its
        // own error log.
        if (client != null) {
            return true;
        }
        log.error(StringTable.decodeString(10750));
        return false;
    }

    public static boolean endOperation(String name) {
        try {
            if (!checkInitialized()) {
                return false;
            }
            // A blank name is logged and rejected before it reaches the client, and runtime
            // failures become false.
            if (AppContextProvider.isBlank(name)) {
                log.error(StringTable.decodeString(10738));
                return false;
            }
            return client.endOperation(name);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
            return false;
        }
    }

    public static boolean setAttribute(String name, String value) {
        try {
            if (!checkInitialized()) {
                return false;
            }
            // Only the name is checked. The value, including null, is passed to the client as it
            // is.
            if (AppContextProvider.isBlank(name)) {
                log.error(StringTable.decodeString(10739));
                return false;
            }
            return client.setAttribute(name, value);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
            return false;
        }
    }

    public static boolean recordEvent(String eventType, Object... values) {
        try {
            if (!checkInitialized()) {
                return false;
            }
            if (AppContextProvider.isBlank(eventType)) {
                log.error(StringTable.decodeString(10740));
                return false;
            } else if (values.length % 2 != 0) {
                log.error(StringTable.decodeString(10741));
                return false;
            } else {
                JSONObject json = new JSONObject();
                try {
                    for (int i = 0; i < values.length; i += 2) {
                        // Each key slot is cast to String, so a non-String key throws
                        // ClassCastException, which the outer handler reports. A repeated key
                        // keeps its last value, and a null value leaves the key out.
                        json.put((String) values[i], values[i + 1]);
                    }
                    // recordEventJson repeats the initialization check and performs the actual
                    // send.
                    return recordEventJson(eventType, json);
                } catch (JSONException e) {
                    log.errorWithThrowable(StringTable.decodeString(10742), e);
                    return false;
                }
            }
        } catch (RuntimeException e2) {
            reportError(e2);
            log.errorWithThrowable(StringTable.decodeString(10743), e2);
            return false;
        }
    }

    public static boolean recordEventValue(String eventType, double value, Object infoObject) {
        // The caller's eventType is passed on as the category, while the event type itself is a
        // fixed table string.
        return recordObjectEvent(StringTable.decodeString(10752), eventType, value, infoObject);
    }

    public static boolean recordEventWithAttributes(String eventType, double value, Object infoObject, Map<String, Object> attributes) {
        // Same as recordEventValue, with the attributes merged into the JSON when they are
        // present.
        return recordObjectEventWithAttributes(StringTable.decodeString(10753), eventType, value, infoObject, attributes);
    }

    public static boolean recordMetric(String name, double value) {
        // Each metric wrapper supplies its own fixed event type and hands the name and value to a
        // named-event builder.
        return recordNamedEvent(StringTable.decodeString(10751), name, value);
    }

    public static boolean recordMetricWithMap(String name, double value, Map<String, Object> attributes) {
        return recordNamedEventWithAttributes(StringTable.decodeString(10756), name, value, attributes);
    }

    public static boolean recordMetricWithTwoAttributes(String name, double value, String attr1, String attr2) {
        return recordNamedEventWithStrings(StringTable.decodeString(10754), name, value, attr1, attr2);
    }

    public static boolean recordDetailedMetric(String name, double value, String attr1, String attr2, String attr3, int intAttr, double doubleAttr) {
        return recordNamedEventDetailed(StringTable.decodeString(10755), name, value, attr1, attr2, attr3, intAttr, doubleAttr);
    }

    // Reads the payload reflectively, trying three accessor methods in turn.
    private static Object extractPayload(Object holder) throws Exception {
        Object result = null;
        // The first accessor is looked up with an explicit empty parameter list, and the other two
        // use the overload without one.
        Class[] emptyParams = new Class[0];
        Method getFirstParam = AppContextProvider.findMethod(holder, StringTable.decodeString(10746), emptyParams);
        if (getFirstParam != null) {
            // The returned value is turned into text and parsed as a JSON array. A null return or
            // unparsable text throws to the caller, which catches it.
            result = new JSONArray(getFirstParam.invoke(holder).toString());
        } else {
            Method getSecondParam = AppContextProvider.findMethod(holder, StringTable.decodeString(10747));
            if (getSecondParam != null) {
                // The second accessor's value is used directly as a String, without parsing.
                result = (String) getSecondParam.invoke(holder);
            } else {
                Method getThirdParam = AppContextProvider.findMethod(holder, StringTable.decodeString(10748));
                if (getThirdParam != null) {
                    return new JSONArray(getThirdParam.invoke(holder).toString());
                }
            }
        }
        // Null when none of the three accessors exists.
        return result;
    }

    public static boolean recordObjectEvent(String eventType, String category, double value, Object infoObject) {
        // Same as the attribute form, with no attributes.
        return recordObjectEventWithAttributes(eventType, category, value, infoObject, null);
    }

    public static boolean recordObjectEventWithAttributes(String eventType, String category, double value, Object infoObject, Map<String, Object> attributes) {
        if (infoObject != null) {
            String className = infoObject.getClass().getName();
            // Only objects whose runtime class name equals this table entry take the reflective
            // path. Any other object, or null, goes straight to the named-event fallback at the
            // end.
            if (className.equals(StringTable.decodeString(10711))) {
                Throwable e;
                try {
                    Class<?> infoClass = infoObject.getClass();
                    Object payload = extractPayload(infoObject);
                    // getDeclaredMethod finds only methods declared on the object's own class, not
                    // inherited ones. Both results must be Strings, or the cast throws.
                    String firstValue = (String) infoClass.getDeclaredMethod(StringTable.decodeString(10712)).invoke(infoObject);
                    String secondValue = (String) infoClass.getDeclaredMethod(StringTable.decodeString(10713)).invoke(infoObject);
                    if (attributes != null) {
                        try {
                            // The six fields are put after the map has been copied in, so they
                            // overwrite map entries with the same keys.
                            JSONObject json = new JSONObject(attributes);
                            json.put(StringTable.decodeString(10719), category);
                            json.put(StringTable.decodeString(10718), value);
                            json.put(StringTable.decodeString(10717), true);
                            json.put(StringTable.decodeString(10715), firstValue);
                            json.put(StringTable.decodeString(10714), secondValue);
                            json.put(StringTable.decodeString(10716), payload);
                            return recordEventJson(eventType, json);
                        } catch (JSONException e2) {
                            // A JSON failure falls through to the pair-based call below, which
                            // drops the attributes.
                            log.error(AppContextProvider.stackTraceOf(e2));
                        }
                    }
                    // The same six fields are sent as key/value pairs, and a null payload or
                    // string leaves that key out.
                    return recordEvent(eventType, StringTable.decodeString(10719), category, StringTable.decodeString(10718), Double.valueOf(value), StringTable.decodeString(10716), payload, StringTable.decodeString(10715), firstValue, StringTable.decodeString(10714), secondValue, StringTable.decodeString(10717), Boolean.valueOf(true));
                } catch (Throwable th) {
                    // Any throwable from the reflective path, errors included, is logged, and
                    // control then reaches the fallback below.
                    e = th;
                }
                log.errorWithThrowable(StringTable.decodeString(10720), e);
            }
        }
        // The fallback records only the category and value as a named event, with the attributes
        // if any were given.
        return recordNamedEventWithAttributes(eventType, category, value, attributes);
    }

    public static boolean recordNamedEvent(String eventType, String name, double value) {
        // Sends three pairs: name, value and a true flag. A NaN or infinite value makes the JSON
        // put fail, so recordEvent logs it and returns false.
        return recordEvent(eventType, StringTable.decodeString(10708), name, StringTable.decodeString(10709), Double.valueOf(value), StringTable.decodeString(10710), Boolean.valueOf(true));
    }

    public static boolean recordNamedEventWithAttributes(String eventType, String name, double value, Map<String, Object> attributes) {
        // With attributes, the three fields are added on top of a copy of the map, overwriting map
        // keys with the same names.
        if (attributes != null) {
            try {
                JSONObject json = new JSONObject(attributes);
                json.put(StringTable.decodeString(10734), name);
                json.put(StringTable.decodeString(10735), value);
                json.put(StringTable.decodeString(10736), true);
                return recordEventJson(eventType, json);
            } catch (JSONException e) {
                // After a JSON failure the event is still sent, without its attributes.
                log.error(AppContextProvider.stackTraceOf(e));
            }
        }
        // Null attributes, or a failed build, lead to the plain three-pair form.
        return recordNamedEvent(eventType, name, value);
    }

    public static boolean recordNamedEventWithStrings(String eventType, String name, double value, String attr1, String attr2) {
        // Sends five pairs, and a null attr1 or attr2 leaves its key out.
        return recordEvent(eventType, StringTable.decodeString(10721), name, StringTable.decodeString(10722), Double.valueOf(value), StringTable.decodeString(10723), attr1, StringTable.decodeString(10724), attr2, StringTable.decodeString(10725), Boolean.valueOf(true));
    }

    public static boolean recordNamedEventDetailed(String eventType, String name, double value, String attr1, String attr2, String attr3, int intAttr, double doubleAttr) {
        // Sends eight pairs: name, value, three strings, the int, the double and a true flag.
        return recordEvent(eventType, StringTable.decodeString(10726), name, StringTable.decodeString(10727), Double.valueOf(value), StringTable.decodeString(10728), attr1, StringTable.decodeString(10729), attr2, StringTable.decodeString(10730), attr3, StringTable.decodeString(10731), Integer.valueOf(intAttr), StringTable.decodeString(10732), Double.valueOf(doubleAttr), StringTable.decodeString(10733), Boolean.valueOf(true));
    }

    public static boolean recordEventJson(String eventType, JSONObject json) {
        try {
            if (!checkInitialized()) {
                return false;
            }
            if (!AppContextProvider.isBlank(eventType)) {
                // The event is delivered by storing its serialized JSON through
                // client.setAttribute, with the event type as the name. A null json stores null.
                return client.setAttribute(eventType, json != null ? JSONObjectInstrumentation.toString(json) : null);
            } else {
                log.error(StringTable.decodeString(10744));
                return false;
            }
        } catch (RuntimeException e) {
            reportError(e);
            log.errorWithThrowable(StringTable.decodeString(10745), e);
            return false;
        }
    }

    public static boolean recordDefaultEvent(JSONObject json) {
        // The caller's object gains the flag in place before it is sent.
        return recordEventWithJson(StringTable.decodeString(10757), json);
    }

    public static boolean recordEventWithJson(String eventType, JSONObject json) {
        try {
            // This writes into the caller's JSONObject. A put failure is only logged, and the
            // event is still sent.
            json.put(StringTable.decodeString(10737), true);
        } catch (JSONException e) {
            log.error(AppContextProvider.stackTraceOf(e));
        }
        return recordEventJson(eventType, json);
    }

    public static void pauseSession() {
        try {
            if (!checkInitialized()) {
                return;
            }
            // Passes the session timestamp from AppContextProvider to client.setUserId.
            client.setUserId(AppContextProvider.sessionTimestamp());
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void resumeSession() {
        try {
            if (!checkInitialized()) {
                return;
            }
            // Passes the same session timestamp to client.endSession.
            client.endSession(AppContextProvider.sessionTimestamp());
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void endSession(String sessionName) {
        try {
            if (!checkInitialized()) {
                return;
            }
            client.endSession(sessionName);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void setUserId(String userId) {
        try {
            if (!checkInitialized()) {
                return;
            }
            client.setUserId(userId);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static long getSessionTimestamp() {
        try {
            if (!checkInitialized()) {
                // -1 signals that there is no client or that the call failed.
                return -1;
            }
            return client.getSessionTimestamp();
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
            return -1;
        }
    }

    public static void beginSession(String sessionName) {
        try {
            if (!checkInitialized()) {
                return;
            }
            // setSessionName has its own guard and catch, so a failure there is already handled
            // before beginCollection runs.
            setSessionName(sessionName);
            client.beginCollection();
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void setSessionName(String sessionName) {
        try {
            if (!checkInitialized()) {
                return;
            }
            client.setSessionName(sessionName);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void logSessionStart() {
        try {
            if (!checkInitialized()) {
                return;
            }
            // Uses a fixed table string as the session name.
            client.setSessionName(StringTable.decodeString(10758));
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void clearSession(String sessionName) {
        try {
            if (!checkInitialized()) {
                return;
            }
            client.clearSession(sessionName);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void setUserAttribute(String attrName, String attrValue) {
        try {
            // Needs no client: the attribute goes to AppContextProvider even before initialize has
            // run.
            AppContextProvider.putAttribute(attrName, attrValue);
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static Map<String, String> getAttributes() {
        try {
            if (checkInitialized()) {
                return client.getAttributes();
            }
        } catch (RuntimeException e) {
            // A failure here is logged but not passed to the crash reporter, and the method
            // returns null.
            log.error(AppContextProvider.stackTraceOf(e));
        }
        return null;
    }

    public static boolean recordStatus(String status, String key, boolean value) {
        // A blank status returns false before the initialization check, so nothing is logged.
        if (AppContextProvider.isBlank(status)) {
            return false;
        }
        try {
            if (checkInitialized()) {
                return client.addAttribute(new Attribute(status, key, value));
            }
        } catch (RuntimeException e) {
            // Runtime failures here are only logged, not reported.
            log.error(AppContextProvider.stackTraceOf(e));
        }
        return false;
    }

    public static void recordWarning(String message) {
        // A blank message is ignored without logging.
        if (AppContextProvider.isBlank(message)) {
            return;
        }
        try {
            if (!checkInitialized()) {
                return;
            }
            client.recordWarning(message);
        } catch (RuntimeException e) {
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void flushEvents() {
        try {
            if (!checkInitialized()) {
                return;
            }
            client.flushEvents();
        } catch (RuntimeException e) {
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void enableReporting() {
        // This pass-through and those below it skip checkInitialized, so with no client they throw
        // NullPointerException to the caller.
        client.enableReporting();
    }

    public static void disableReporting() {
        client.disableReporting();
    }

    public static void stopCollection() {
        client.stopCollection();
    }

    public static void startCollection() {
        client.startCollection();
    }

    public static boolean isCollecting() {
        return client.isCollecting();
    }

    public static void recordScreenEvent(JsonScreenEvent event) {
        try {
            // The screen event is itself a JSONObject. It is sent only when a client exists and
            // the event is non-null and valid.
            if (checkInitialized() && event != null && event.isValid()) {
                recordEventJson(StringTable.decodeString(10707), event);
            }
        } catch (RuntimeException e) {
            reportError(e);
            log.error(AppContextProvider.stackTraceOf(e));
        }
    }

    public static void setEnabled(boolean enabled) {
        client.setEnabled(enabled);
    }

    public static boolean isDebugMode() {
        Boolean value = client.isDebugMode();
        // A null answer from the client counts as false.
        if (value == null) {
            return false;
        }
        return value.booleanValue();
    }

    public static void recordCustomEvent(String key, String name, String value, JSONObject data, LogSink sink) {
        // A null sink drops the call. Anything else goes straight to the client without an
        // initialization check.
        if (sink == null) {
            return;
        }
        client.recordCustomEvent(key, name, value, data, sink);
    }
}
