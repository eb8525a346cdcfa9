// Stand-in for the attribution SDK's utility class (not served; the project holds the SDK's other classes under
// app.ui): only the members the project's SDK files call.
package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AppContextProvider {
    private static final Map<String, String> attributes = new HashMap<>();
    /** The app set id's scope and how long its lookup took, set by the lookup's listener. */
    public static int appSetScope;
    public static long appSetElapsed;

    private AppContextProvider() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The holder's public method with that name and those parameters, or null when it has none. */
    public static Method findMethod(Object holder, String name, Class<?>... parameterTypes) {
        try {
            return holder.getClass().getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long elapsedSince(long start) {
        return now() - start;
    }

    public static long sessionTimestamp() {
        return System.currentTimeMillis();
    }

    public static synchronized void putAttribute(String name, String value) {
        attributes.put(name, value);
    }
}
