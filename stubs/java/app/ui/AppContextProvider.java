// Stand-in for the attribution SDK's utility class (not served; the project holds the SDK's other classes under
// app.ui): only the members the project's SDK files call.
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Static helpers give the attribution code device and environment facts: empty and blank string
 * checks, a throwable's stack trace as text, reflective lookup of public methods, wall-clock
 * times, the first locale, signs of a rooted or emulated device, network and carrier names, the
 * Android ID, the default timezone and the supported ABIs. The network and carrier lookups give
 * null when the system service or active network is missing.
 */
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

    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    public static Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /** Whether an su binary is on the device. */
    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
            || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The active network's type, such as WIFI or MOBILE; null without one. */
    public static String getNetworkName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? null : info.getTypeName();
    }

    /** The mobile network operator, read from the telephony service. */
    public static String getFallbackNetworkName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperator();
    }

    public static String getCarrier(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperatorName();
    }

    public static String getDeviceId() {
        return Build.ID;
    }

    public static boolean hasNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getSerial(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getTimezone(Context context) {
        return TimeZone.getDefault().getID();
    }

    public static String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    public static String getDefaultAbi() {
        return System.getProperty("os.arch");
    }
}
