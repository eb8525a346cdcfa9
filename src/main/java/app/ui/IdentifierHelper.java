/*
 * Obtains a device identifier string by reflection on optional classes, returning null when they
 * are absent or any call fails. getIdentifier picks a vendor route when the manufacturer and a
 * marker class match, else a provider route. The vendor route asks a static check method, then
 * fetches a supplier object and reads its identifier. The provider route initializes a library,
 * registers a dynamic proxy whose handler fills a blocking queue, and waits up to one second for a
 * non-blank result. Init return codes listed in errorCodes count as failure.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class IdentifierHelper {

    private static final String placeholderNameA = null;
    private static final String placeholderNameB = null;
    private static final String placeholderNameC = null;
    private static final String placeholderNameD = null;
    private static final String placeholderNameF = null;
    private static final String placeholderNameG = null;
    private static final String placeholderNameH = null;

    static {
        // Runs once when the class loads, before any decodeString call made by the methods below.
        StringTable.initClass(IdentifierHelper.class, 1182);
    }

    /**
     * Init return codes that mean failure; the first also stands in when the init call throws.
     */
    private static final int[] errorCodes = {
        1008610,
        1008611,
        1008612,
        1008613,
        1008614,
        1008615 };

    IdentifierHelper() { }

    static String getIdentifier(Context context) {

        // The vendor route is used only when both the manufacturer check and the class lookup
        // pass.
        return isSupported()
            ? getIdentifierFromVendor(context)
            : getIdentifierFromProvider(context);
    }
    private static boolean isSupported() {

        return Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(41834))
            && loadClass(StringTable.decodeString(41835)) != null;
    }
    private static String getIdentifierFromVendor(Context context) {

        String identifier = null;

        // A false check leaves identifier null; any Throwable along the way, such as a
        // NullPointerException from an absent class, is swallowed with the same result.
        try {

            final Class placeholderClassA = loadClass(StringTable.decodeString(41823));

            final Method placeholderObjA = placeholderClassA.getMethod(StringTable.decodeString(41824), Context.class);

            boolean b = (boolean) placeholderObjA.invoke(null, context);

            if (b) {

                final Method placeholderObjB = placeholderClassA.getMethod(StringTable.decodeString(41825), Context.class);

                Object supplier = placeholderObjB.invoke(null, context);

                // getDeclaredMethod looks only at the supplier's own class, not at inherited
                // methods.
                final Method placeholderObjC = supplier.getClass().getDeclaredMethod(StringTable.decodeString(41826));

                identifier = (String) placeholderObjC.invoke(supplier);
            }
        } catch (Throwable t) {

        }
        return identifier;
    }
    private static String getIdentifierFromProvider(Context context) {

        String identifier = null;

        // Without the provider class nothing is attempted.
        if (!hasProvider()) return null;

        try {
            final BlockingQueue bQ = new LinkedBlockingQueue();

            // initSdk throws NullPointerException if its class is absent; the catch below turns
            // that into a null result.
            initSdk(context);

            final Class placeholderClassB = loadClass(StringTable.decodeString(41827));

            if (placeholderClassB == null) return null;

            // The proxy implements the loaded interface, with calls handled by IdentifierListenerHandler, and is handed
            // to the init call.
            final int i = initCode(
                context,
                Proxy.newProxyInstance(
                    placeholderClassB.getClassLoader(),
                    new Class[]{ placeholderClassB},
                    new IdentifierListenerHandler(bQ)),
                placeholderClassB);

            // A listed error code returns null without polling the queue.
            if (isErrorCode(i)) return null;

            // Blocks this thread for up to one second; poll returns null if the handler adds
            // nothing in time.
            final String result = (String) bQ.poll(1L, TimeUnit.SECONDS);

            identifier = AppContextProvider.isBlank(result)
                ? null
                : result;
        }
        catch (Throwable t) {

        }
        return identifier;
    }
    private static boolean hasProvider() {

        return loadClass(StringTable.decodeString(41836)) != null;
    }
    /**
     * Only ClassNotFoundException is caught, so other errors from Class.forName reach the caller.
     */
    private static Class loadClass(final String name) {

        Class clazz = null;

        try {

            clazz = Class.forName(name);

        } catch (ClassNotFoundException e) {
        }
        return clazz;
    }
    private static void initSdk(Context context) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {

        final Class placeholderClassE = loadClass(StringTable.decodeString(41830));

        final Method placeholderObjE = placeholderClassE.getMethod(StringTable.decodeString(41831), Context.class);

        placeholderObjE.invoke(null, context);
    }
    /**
     * Calls a static method with the context, false and the proxy; any Throwable maps to the first
     * error code so isErrorCode rejects it.
     */
    private static int initCode(Context context, Object provider, Class intf) {

        int i;

        try {

            final Class placeholderClassT = loadClass(StringTable.decodeString(41832));

            final Method placeholderObjT = placeholderClassT.getMethod(StringTable.decodeString(41833), Context.class, boolean.class, intf);

            i = (int) placeholderObjT.invoke(null, context, false, provider);
        }
        catch (Throwable t) {

            i = errorCodes[0];
        }
        return i;
    }
    /**
     * Starts from a default StringTable string and keeps it when the supplier is null or the
     * reflective call fails.
     */
    private static String getIdString(Object idsupplier) {

        String identifier = StringTable.decodeString(41828);

        if (idsupplier == null) return identifier;

        try {

            final Method getIdStringMethod = idsupplier.getClass().getMethod(StringTable.decodeString(41829));

            identifier = (String) getIdStringMethod.invoke(idsupplier);
        }
        catch (Throwable t) {

        }
        return identifier;
    }
    private static boolean isErrorCode(int code) {

        // Linear scan over the six codes.
        for (int c : errorCodes) if (c == code) return true;
        return false;
    }
}
