/*
 * Binds to a service, reads an id from the interface built on the binder that
 * BlockingServiceConnection hands back, and unbinds again. queryAdvertisingId returns a fixed
 * StringTable string when the bind is refused or the remote call throws. getAdvertisingId turns
 * any Throwable that still escapes into null.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public class AdvertisingIdFetcher {

    private static final Logger5 log = Logger5.create(StringTable.decodeString(50913));

    AdvertisingIdFetcher() {

    }

    public static String getAdvertisingId(Context context) {

        try {
            // Catches what queryAdvertisingId lets out, such as an exception thrown by bindService
            // itself, which sits outside its inner try.
            final String result = queryAdvertisingId(context);
            log.debug(StringTable.decodeString(50914));

            return result;

        } catch (Throwable e) {
            log.debug(StringTable.decodeString(50915));
        }

        return null;
    }

    static String queryAdvertisingId(Context context) {
        BlockingServiceConnection serviceConnection = new BlockingServiceConnection();
        Intent intent = new Intent(StringTable.decodeString(50916));
        intent.setPackage(StringTable.decodeString(50917));

        if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            try {
                return AdIdInterface.asInterface(serviceConnection.takeBinder()).getId();
            } catch (Throwable t) {
                return StringTable.decodeString(50918);
            } finally {
                // Runs whether getId returned or threw, so a successful bind is always undone
                // before the method returns.
                context.unbindService(serviceConnection);
            }
        } else {
            return StringTable.decodeString(50918);
        }
    }

}
