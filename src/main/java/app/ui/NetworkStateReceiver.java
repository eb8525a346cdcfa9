/*
 * Broadcast receiver bound to a Dispatcher3. register() subscribes it on the dispatcher's context
 * to one action, plus a second action when the dispatcher's flagEnabled is set. onReceive sends
 * two recognised actions back to the dispatcher: one as an online flag, the other as the current
 * active network info. Action and extra names are all looked up in StringTable.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class NetworkStateReceiver extends BroadcastReceiver {
    static final String logTag = null;
    private final Dispatcher3 player;

    static {
        // Fills this class's string fields from the string table
        StringTable.loadStrings(NetworkStateReceiver.class, 1837);
    }

    NetworkStateReceiver(Dispatcher3 mediaSession) {
        this.player = mediaSession;
    }

    void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringTable.decodeString(22449));
        if (this.player.flagEnabled) {
            filter.addAction(StringTable.decodeString(22450));
        }
        // Registration uses the dispatcher's context, so unregister() must use that same context.
        this.player.context.registerReceiver(this, filter);
    }

    /**
     * Call this only after register(); Android throws IllegalArgumentException when asked to
     * unregister a receiver it does not hold.
     */
    void unregister() {
        this.player.context.unregisterReceiver(this);
    }

    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringTable.decodeString(22445).equals(action)) {
            String str = StringTable.decodeString(22446);
            // Broadcasts that lack the extra leave the dispatcher's online state unchanged, so the
            // false default is never reported for them.
            if (intent.hasExtra(str)) {
                this.player.setOnline(intent.getBooleanExtra(str, false));
            }
        } else if (StringTable.decodeString(22447).equals(action)) {
            this.player.onActiveNetworkInfo(
                    ((ConnectivityManager) BitmapUtils.getService(context, StringTable.decodeString(22448))).getActiveNetworkInfo());
        }
    }
}
